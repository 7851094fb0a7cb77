/*
 * Drives the running app through account screens against a local HubServer, with one user session
 * carried across all tests. The tests run in name order and depend on it: a starts the server and
 * logs in, each later test starts on the screen the previous one left, and the password set in a
 * is the one b logs in with. The static server is shared and stopped once after the class.
 */
package com.syvovia.isp;

import static com.syvovia.isp.AppDriver.*;
import static org.junit.Assert.*;

import com.codename1.io.Preferences;
import com.codename1.ui.Display;
import com.syvovia.hubserver.HubServer;
import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** Issue 8: the side menu, profile, change password, log out, about and the password reset request. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AccountTest {
    static final String JANE = "jane@hub.test";
    static HubServer server;

    /**
     * Reads a preference on the EDT; a missing key gives null, which b expects after logging out.
     */
    static String pref(String key) {
        return onEdt(() -> Preferences.get(key, (String) null));
    }

    /**
     * Writes the role preference directly, so the next screen opened shows that role without a new
     * login.
     */
    static void setRole(String role) {
        onEdt(() -> {
            Preferences.set("iha6_ROLE", role);
            return null;
        });
    }

    @Test
    public void a_changePasswordChecksTheFieldsThenTheServerChangesIt() throws Exception {
        server = serve();
        LoginTest.start();
        LoginTest.login(JANE, "patient1");
        find("Hello Jane!");
        menu("Change Password");
        find("Forgot current password");
        // Each row is new password, confirmation and expected toast; a single space counts as
        // empty.
        String[][] rules = {{" ", "x", "Please provide new password"}, {"new1", " ", "Please confirm new password"},
            {"new1", "new2", "New passwords do not match"}};
        for (String[] r : rules) {
            fill("patient1", r[0], r[1]);
            tap("Update");
            waitForToast(r[2]);
        }
        // None of the rejected attempts may reach the server.
        assertEquals(0, server.hits("/rest/updatePassword"));
        fill("patient1", "secret9", "secret9");
        tap("Update");
        find("You are Patient");
        assertEquals("secret9", server.password(JANE));
        assertEquals("secret9", pref("iha6_password"));
        assertEquals("the new password is sent in the body, not the URL", 0, server.hits("/rest/updatePassword?"));
        Display.getInstance().callSerially(LoginTest.app::loadProfile);
        find("Hello Jane!");
        menu("Change Password");
        fill("patient1", "secret8", "secret8");
        tap("Update");
        // This second change must fail with a Connection Error and leave the password unchanged
        // both on the server and in the phone's preferences.
        answer("Connection Error", "OK");
        waitForToast("E102: Unable to get necessary details to connect to your medical hub");
        find("You are Patient");
        assertEquals("secret9", server.password(JANE));
        assertEquals("secret9", pref("iha6_password"));
    }

    @Test
    public void b_logOutAsksFirstThenClearsAllButTheEmail() {
        menu("Log Out");
        // Declining keeps the session: the role preference is still set.
        answer("Logout", "Not now");
        find("You are Patient");
        assertEquals("ROLE_PATIENT", pref("iha6_ROLE"));
        menu("Log Out");
        answer("Logout", "Yes, Continue");
        find("To proceed, please sign in.");
        // The email stays on the sign-in screen while the password and role preferences are gone.
        assertTrue(shows(JANE));
        assertNull(pref("iha6_password"));
        assertNull(pref("iha6_ROLE"));
        LoginTest.login(JANE, "secret9");
        find("Hello Jane!");
    }

    @Test
    public void c_menuProfileAndAbout() {
        menu("My Profile");
        find("Jane Doe|jane@hub.test|You are Patient");
        back("Hello Jane!");
        menu("About");
        find("Version 0.0");
        answer("About", "Ok");
        // The About text follows the AppVersion display property; unset, it reads Version 0.0.
        Display.getInstance().setProperty("AppVersion", "1.4");
        menu("About");
        find("Version 1.4");
        answer("About", "Ok");
        setRole("ROLE_PHYSICIAN");
        menu("My Profile");
        find("You are Doctor/Physician");
        menu("Home");
        find("Knowledge Base");
        setRole("ROLE_ADMIN");
        menu("My Profile");
        find("You are User");
        setRole("ROLE_PATIENT");
        // The trailing separators match a MultiButton, whose text joins its three lines with |,
        // e.g. "Change Password||" when lines two and three are empty.
        tap("Change Password||");
        tap("Forgot current password");
        find("Request Password Reset");
    }

    @Test
    public void d_passwordResetRequest() {
        LoginTest.toLogin();
        tap("Forgot password");
        fill(" ");
        tap("Request Password Reset");
        waitForToast("Please provide a valid email address");
        assertEquals(0, server.hits("/openrest"));
        back("To proceed, please sign in.");
        tap("Forgot password");
        // Mixed case input; the confirmation shows the address in lower case.
        fill("Jane@Hub.test");
        tap("Request Password Reset");
        find("A new password has been sent to jane@hub.test.");
        assertTrue(server.password(JANE).startsWith("reset"));
        tap("Continue");
        find("To proceed, please sign in.");
        // No EDT error may have occurred anywhere in the class.
        assertTrue(edtErrors.isEmpty());
    }

    @AfterClass
    public static void logOut() {
        // Returns to the sign-in screen before the server stops.
        LoginTest.toLogin();
        server.stop();
    }
}
