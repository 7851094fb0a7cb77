/*
 * Covers the login field checks, routing by role and starting again with stored credentials,
 * against one HubServer created in the first test. Tests depend on their name order: b relies on
 * the credentials and app stored by a, and c switches users through the login screen. AfterClass
 * returns to that screen before stopping the server. start launches the app and dismisses the
 * Connection Error, login fills the fields once the sign-in prompt shows, and throughUpdate checks
 * that the knowledge base update screen appears after getUser.
 */
package com.syvovia.isp;

import static com.syvovia.isp.AppDriver.*;
import static org.junit.Assert.*;

import com.codename1.io.Preferences;
import com.codename1.io.Storage;
import com.codename1.ui.Display;
import com.syvovia.hubserver.HubServer;
import java.util.List;
import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** Issue 3: logging in (LoginAction) and starting again with stored credentials (MedicalHubApp.loadProfile). */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginTest {
    static HubServer server;
    static MedicalHubApp app;

    /** Launches (after serve()); the login screen follows the Connection Error. */
    static void start() {
        // Kept static so that later tests and logOut can reach the login screen and loadProfile.
        app = (MedicalHubApp) launch().get().getApp();
        answer("Connection Error", "OK");
    }

    static void toLogin() {
        onEdt(() -> {
            app.getLoginScreen().showLoginScreen();
            return null;
        });
    }

    static void login(String email, String password) {
        find("To proceed, please sign in.");
        fill(email, password);
        tap("Login");
    }

    /** Runs start, then holds the server after getUser so the knowledge base update can be seen before its fetch. */
    static void throughUpdate(Runnable start) {
        int n = server.hits("/rest/getUser");
        start.run();
        // Spins for up to 30 seconds until the getUser count moves past n, that is, until start
        // has reached the server.
        for (long end = System.currentTimeMillis() + 30000; server.hits("/rest/getUser") == n && System.currentTimeMillis() < end; ) {
            Thread.onSpinWait();
        }
        // The update screen must be seen while this thread holds the server's monitor, and leaving
        // the block releases it.
        synchronized (server) {
            waitFor("the update form", () -> shows("Please wait for a moment, updating knowledge base..."));
        }
    }

    @Test
    public void a_loginChecksTheFieldsAndTheServerThenUpdatesAndShowsThePatientHome() throws Exception {
        server = serve();
        start();
        // A blank email, then a blank password, then a wrong password each stop the login. The
        // padded, mixed-case address is later stored trimmed and lower-cased.
        login(" ", "patient1");
        waitForToast("Please provide a valid email address");
        login(" Jane@Hub.test ", " ");
        waitForToast("Please provide a password");
        login(" Jane@Hub.test ", "wrong");
        answer("Connection Error", "OK");
        waitForToast("E100: Unable to get details necessary to connect to your medical hub");
        throughUpdate(() -> login(" Jane@Hub.test ", "patient1"));
        find("Hello Jane!");
        // Expected stored values: the trimmed lower-case username, the password, the role, user id
        // 2, identification completed and concept version 3.
        assertEquals("jane@hub.test|patient1|ROLE_PATIENT|2|true|3", onEdt(() -> Preferences.get("iha6_username", "") + "|"
                + Preferences.get("iha6_password", "") + "|" + Preferences.get("iha6_ROLE", "") + "|" + Preferences.get("iha6_USERID", 0L)
                + "|" + Preferences.get("iha6IDENTIFICATION_COMPLETED", false) + "|" + Preferences.get("iha6_CONCEPT_VERSION", 0L)));
        assertEquals(39, onEdt(() -> ((List<?>) Storage.getInstance().readObject("concepts")).size()).intValue());
        assertTrue(edtErrors.isEmpty());
    }

    @Test
    public void b_startingAgainWithStoredCredentialsGoesStraightToTheUpdateAndHome() {
        com.syvovia.isp.ui.RecordUtil.records = null; // as in a new process
        // loadProfile runs on the EDT from the stored preferences and must reach getUser and the
        // update without going through the login screen.
        throughUpdate(() -> Display.getInstance().callSerially(app::loadProfile));
        find("Hello Jane!");
    }

    @Test
    public void c_loginGoesByRole() {
        toLogin();
        login("dr.house@hub.test", "doctor1");
        find("Knowledge Base");
        assertTrue(shows("Patients") && shows("Assessment Forms"));
        toLogin();
        login("john@hub.test", "patient2");
        find("Welcome! Let us get to know you.");
        // The default here is true, so false shows that the flag was stored as not completed for
        // the second patient.
        assertFalse(onEdt(() -> Preferences.get("iha6IDENTIFICATION_COMPLETED", true)));
    }

    @AfterClass
    public static void logOut() {
        toLogin();
        server.stop();
    }
}
