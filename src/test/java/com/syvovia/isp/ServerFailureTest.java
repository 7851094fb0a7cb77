/*
 * Checks what the app tells the user when its HubServer refuses a request, answers with something
 * unreadable or is stopped, driving the UI through AppDriver under Robolectric. The tests share
 * static state and run in name order: a_ launches the app that the other tests reuse, and it ends
 * by stopping the server and putting a new one in server. breaks records each path it breaks, and
 * mend resets every recorded path after each test and wherever a test calls it directly. Toast
 * messages are collected into told, matched and removed by prefix with told(String), and quiet()
 * fails if any are left unmatched.
 */
package com.syvovia.isp;

import static com.syvovia.isp.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.codename1.components.ToastBar;
import com.codename1.io.Preferences;
import com.codename1.ui.Button;
import com.codename1.ui.CN;
import com.codename1.ui.Form;
import com.syvovia.hubserver.HubServer;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** What the user is told when the server stand-in is stopped, refuses or answers what the app can't read. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ServerFailureTest {
    /**
     * Replaced at the end of a_, so later tests and stop() use the second server.
     */
    static HubServer server;
    /**
     * Set only in a_, so the later tests depend on a_ running first.
     */
    static MedicalHubApp app;
    /**
     * broken is never emptied, so every mend resets each path broken so far in the class,
     * including paths from earlier tests.
     */
    static final List<String> told = new ArrayList<>(), broken = new ArrayList<>();

    @BeforeClass
    public static void start() throws Exception {
        server = AppDriver.serve();
    }

    @AfterClass
    public static void stop() {
        AppDriver.stop(server);
    }

    static void breaks(String path, int status, String body) {
        server.breakPath(path, status, body);
        broken.add(path);
    }

    @After
    public void mend() {
        // breakPath(p, 0, null) is used here as the reset for a path.
        broken.forEach(p -> server.breakPath(p, 0, null));
    }

    /** ToastBar keeps each toast until it times out, whatever form shows next. */
    static List<String> toasts() {
        // Runs on the EDT. Each current status's message is moved into told and the status is
        // cleared, so a toast is collected only once. The shared list itself is returned, so
        // removeIf in told(String) changes it.
        return onEdt(() -> {
            for (ToastBar.Status s : statuses()) {
                told.add(s.getMessage());
                s.clear();
            }
            return told;
        });
    }

    static void told(String message) {
        // Only the start must match, so "E100: " accepts any toast that begins with it. Every
        // matching toast is removed, including duplicates.
        waitFor(message, () -> toasts().removeIf(t -> t.startsWith(message)));
    }

    static void quiet() throws Exception {
        // Gives late toasts half a second to arrive. It then fails on any toast that is still
        // unmatched, including ones collected earlier in the test.
        Thread.sleep(500);
        assertEquals("[]", toasts().toString());
    }

    static void loginScreen() {
        // The earlier form lets the wait tell the new login form apart from one that is already
        // showing an Email Address field.
        Form before = current();
        CN.callSerially(() -> {
            Preferences.delete("iha6_username");
            app.getLoginScreen().showLoginScreen();
        });
        waitFor("login", () -> current() != before && shows("Email Address"));
    }

    static void login(String email, String password) {
        loginScreen();
        type("Email Address", email);
        type("Password", password);
        tap("Login");
    }

    /** The arrow has no text. */
    static void next() {
        // The button is found by its component name. get() throws if no such button is showing.
        Button b = (Button) components().stream().filter(c -> "next".equals(c.getName())).findFirst().get();
        CN.callSerially(() -> {
            // Button fires its action on release, so both calls are needed, in this order.
            b.pressed();
            b.released();
        });
    }

    @Test
    public void a_refusedUnreadableConceptsUnreachable() throws Exception {
        // The first dialog and the E202 toast must be answered before the login form appears.
        app = (MedicalHubApp) launch().get().getApp();
        answer("Connection Error", "OK");
        told("E202: ");
        find("Forgot password");
        // John (no identification) starts a session: no fields, an unreadable version.
        breaks("/rest/getConceptFields", 200, "{\"root\": []}");
        breaks("/rest/getConceptVersion", 0, "");
        login("john@hub.test", "patient2");
        assertTrue(answer("Error", "Ok").contains("Unable to retrieve patient session"));
        // processInitialData goes on without fields: E200.
        answer("Error E200", "Ok");
        find("Forgot password");
        // Resets both paths before getConceptFields is broken again, this time with a root that is
        // a number instead of a list.
        mend();
        breaks("/rest/getConceptFields", 200, "{\"root\": 1}");
        login("john@hub.test", "patient2");
        told("Unable to connect to server");
        answer("Error E200", "Ok");
        // Unreachable: the caller goes on as its code says.
        server.stop();
        login("jane@hub.test", "patient1");
        answer("Connection Error", "OK");
        told("E100: ");
        // Port 0 gives a new port, so helpUrl must be pointed at the new url, as StartApp does for
        // the first server.
        AppConstants.helpUrl = (server = HubServer.start(0)).url();
    }

    @Test
    public void b_savingAnswers() throws Exception {
        login("john@hub.test", "patient2");
        find("get to know you");
        next();
        breaks("/rest/patient/createNewSession", 200, "x");
        type("Type here", "John");
        next();
        told("Unable to retrieve patient session");
        // Saved to session 0: the server's -1.
        told("Unable to save data");
        mend();
        String save = "/rest/patient/saveConceptFieldData";
        // The hit count is taken before each pass, so the wait sees a new save. Only "x" gives a
        // toast; the quiet() after the loop proves that "42" gives none.
        for (String answer : new String[] {"x", "42"}) {
            breaks(save, 200, answer);
            int saves = server.hits(save);
            CN.callSerially(() -> app.getApiClient().startSession(1, 2));
            find("get to know you");
            next();
            type("Type here", "John");
            next();
            waitFor(save, () -> server.hits(save) > saves);
            if (answer.equals("x")) {
                told("Unable to connect to server");
            }
        }
        quiet();
        mend();
        // The network error listener takes it: SessionCompletionRequest's handler never runs.
        breaks("/rest/patient/completeSession/", 500, "x");
        next();
        tap("Male");
        type("Type here", "555 0100");
        next();
        answer("Connection Error", "OK");
        // The thank-you page still follows the error dialog.
        find("Thank you");
        quiet();
    }

    @Test
    public void c_unreadableProfileAndLists() {
        // An unreadable profile at login gives the same E100 toast as the stopped server in a_.
        breaks("/rest/getUser", 200, "x");
        login("jane@hub.test", "patient1");
        told("E100: ");
        mend();
        breaks("/rest/patient/getPatientAssessments/", 200, "{\"root\": 1}");
        login("jane@hub.test", "patient1");
        tap("My Assessments");
        told("Unable to connect to server");
        // The list is then missing: the app's crash protection asks the Codename One cloud (unreachable) for a device key.
        answer("Connection Error", "OK");
        breaks("/rest/patient/getLastConceptFieldData", 200, "x");
        tap("Medical History");
        answer("Error E200", "Ok");
        breaks("/rest/patient/getPatients", 200, "{\"root\": 1}");
        login("dr.house@hub.test", "doctor1");
        tap("Patients");
        told("Unable to connect to server");
        answer("Connection Error", "OK");
    }

    @Test
    public void d_unreadablePasswordAnswers() {
        // Both password paths are broken before the reset request, so the later update fails as
        // well.
        breaks("/openrest/requestPasswordReset", 0, "");
        breaks("/rest/updatePassword", 0, "");
        loginScreen();
        tap("Forgot password");
        type("Email Address", "jane@hub.test");
        tap("Request Password Reset");
        // The message names the email address that was typed.
        assertTrue(answer("Error E205", "Ok").contains("E205: jane@hub.test."));
        // Its task shows the login screen, then the caller the reset message for the null answer.
        find("Continue");
        login("jane@hub.test", "patient1");
        find("Medical History");
        CN.callSerially(() -> app.getStorageService().showChangePassword());
        type("Current Password", "patient1");
        type("New Password", "secret9");
        type("Confirm New Password", "secret9");
        tap("Update");
        assertTrue(answer("Error E205", "Ok").contains("trying to update password"));
        // The caller then shows the profile, whose role the login screen cleared: the crash as above.
        answer("Connection Error", "OK");
    }
}
