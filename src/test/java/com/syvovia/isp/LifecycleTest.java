/*
 * Runs the ISPStub activity through Robolectric's ActivityController against one HubServer for the
 * class. It checks that a local notification ID reaches the app, that the dialog or the form under
 * it is shown again after pause/resume and stop/restart, and that destroy removes two lifecycle
 * listeners and cancels a scheduled notification. Tests run in name order, and each launches its
 * own activity. field opens private fields by reflection. watch resets the shared counter shown
 * and counts show events of the current form, which the tests poll after a lifecycle step.
 */
package com.syvovia.isp;

import static com.syvovia.isp.AppDriver.*;
import static org.junit.Assert.*;

import android.content.Intent;
import com.codename1.impl.android.AndroidNativeUtil;
import com.codename1.impl.javase.JavaSEPort;
import com.codename1.notifications.LocalNotification;
import com.codename1.ui.Form;
import com.syvovia.hubserver.HubServer;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** ISPStub under Robolectric's lifecycle; each test starts a new activity, as Android does. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LifecycleTest {
    static HubServer server;
    /**
     * Set by the MedicalHubApp subclass installed in the first test.
     */
    static String notified;
    static int shown;

    @BeforeClass
    public static void start() throws Exception {
        server = AppDriver.serve();
    }

    @AfterClass
    public static void stop() {
        AppDriver.stop(server);
    }

    /**
     * Looks up a field declared on type itself, not an inherited one, and makes it accessible.
     * Pass null to get or set for static fields.
     */
    static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    static Form watch() {
        Form f = current();
        shown = 0;
        f.addShowListener(e -> shown++);
        return f;
    }

    @Test
    public void a_localNotificationIdGoesToTheApp() throws Exception {
        // Replaces ISPStub's static controller so that the notification ID handed over by the stub
        // is recorded.
        field(ISPStub.class, "controller").set(null, new MedicalHubApp() {
            @Override
            public void localNotificationReceived(String id) {
                notified = id;
            }
        });
        System.setProperty("java.awt.headless", "false");
        Intent n = new Intent().putExtra("LocalNotificationID", "n7");
        // The launch must deliver n7 to the app and remove the extra from the activity's intent.
        assertFalse(Robolectric.buildActivity(ISPStub.class, n).setup().get().getIntent().hasExtra("LocalNotificationID"));
        assertEquals("n7", notified);
        answer("Connection Error", "OK");
    }

    @Test
    public void b_pauseThenResumeShowsTheDialogAgain() {
        ActivityController<ISPStub> activity = launch();
        find("networking error");
        Form dialog = watch();
        activity.pause().resume();
        waitFor("dialog shown again", () -> shown > 0);
        // The same dialog form is current again, not a new one.
        assertSame(dialog, current());
        answer("Connection Error", "OK");
    }

    @Test
    public void c_stopThenStartShowsTheFormUnderTheDialog() {
        ActivityController<ISPStub> activity = launch();
        answer("Connection Error", "OK");
        type("Email Address", "jane@hub.test");
        type("Password", "patient1");
        tap("Login");
        find("Medical History");
        Form home = watch();
        onEdt(() -> {
            home.getToolbar().openSideMenu();
            return null;
        });
        tap("About");
        find("Psychiatric");
        // After stop, the current form is still home, the form under the About screen, and restart
        // then resume must show it again.
        activity.pause().stop();
        assertSame(home, current());
        shown = 0;
        activity.restart().resume();
        waitFor("home shown again", () -> shown > 0);
        assertSame(home, current());
    }

    @Test
    public void d_destroyRemovesListenersAndCancelsTheRunningNotification() throws Exception {
        ActivityController<ISPStub> activity = launch();
        find("Medical History");
        JavaSEPort.setDesignMode(true); // the JavaSE port keeps local notifications only as a simulator
        LocalNotification n = new LocalNotification();
        n.setId("running-notification");
        // Scheduled 600000 ms (ten minutes) ahead with repeat 0, so it is still pending when
        // destroy runs.
        JavaSEPort.instance.scheduleLocalNotification(n, System.currentTimeMillis() + 600000, 0);
        Map<?, ?> pending = (Map<?, ?>) field(JavaSEPort.class, "localNotifications").get(JavaSEPort.instance);
        assertTrue(pending.containsKey("running-notification"));
        List<?> listeners = (List<?>) field(AndroidNativeUtil.class, "lifecycleListeners").get(null);
        int count = listeners.size();
        activity.pause().stop().destroy();
        // Destroy takes exactly two listeners off AndroidNativeUtil's static list. The
        // cancellation is polled rather than asserted at once.
        assertEquals(count - 2, listeners.size());
        waitFor("notification cancelled", () -> !pending.containsKey("running-notification"));
    }
}
