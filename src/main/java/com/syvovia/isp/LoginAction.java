/*
 * Handles the Login button. It reads the email and password fields, rejects blank input with a
 * toast, and asks the network client for the user's record. When a record comes back, its fields
 * are passed to r.a under iha6_ keys and HomeScreen.showUpdateAndLoad gets the identification flag
 * and data version. A null record or a failure while copying fields shows the E100 toast and
 * leaves the login form in place. The copy steps match MedicalHubApp.loadProfile, which later
 * passes the iha6_username and iha6_password keys to r.b.
 */
package com.syvovia.isp;

import com.codename1.f.r;
import com.codename1.o.am;
import com.codename1.o.b.a;
import com.codename1.o.b.b;
import com.syvovia.isp.ui.RecordUtil;

import java.util.Map;
import com.codename1.components.ToastBar;

final class LoginAction implements b {
    private final LoginScreen screen;
    private final am username;
    private final am password;

    private LoginAction(LoginScreen screen, am username, am password) {
        this.screen = screen;
        this.username = username;
        this.password = password;
    }

    /**
     * Keeps references to the two fields, not their text, so the values are read only when the
     * button fires.
     */
    public static b create(LoginScreen screen, am username, am password) {
        return new LoginAction(screen, username, password);
    }

    public void a(a evt) {
        String user = this.username.s();
        String pwd = this.password.s();
        // The raw text is passed to r.a before any check, so even a rejected attempt updates
        // iha6_username; a successful one writes it again in lowercased, trimmed form.
        r.a("iha6_username", user);
        // The email is normalised, so "  Ab " becomes "ab". Only emptiness is checked, not format,
        // and the password is checked trimmed but sent as typed.
        String user2 = user.toLowerCase().trim();
        if (user2.length() == 0) {
            ToastBar.showErrorMessage("Please provide a valid email address");
        } else if (pwd.trim().length() == 0) {
            ToastBar.showErrorMessage("Please provide a password");
        } else {
                Map authenticated = screen.app.getNetworkService().getUser(user2, pwd);
                if (authenticated != null) {
                    try {
                        r.a("iha6_password", pwd);
                        r.a("iha6_username", user2);
                        r.a("iha6_FIRSTNAME", String.valueOf(authenticated.get("firstname")));
                        r.a("iha6_LASTNAME", String.valueOf(authenticated.get("lastname")));
                        r.a("iha6_ROLE", String.valueOf(authenticated.get("role")));
                        r.a("iha6_EMAIL", String.valueOf(authenticated.get("emailaddress")));
                        // String.valueOf turns a missing key into the text "null". If
                        // stripDecimalPart's result isn't a plain integer, Long.parseLong throws
                        // NumberFormatException and the catch shows E100, with the r.a calls above
                        // already made.
                        r.a("iha6_USERID", Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(authenticated.get("id")))));
                        r.a("iha6_PROFILE_CREATED", true);
                        // Boolean.valueOf is true only for the text "true" in any letter case, so
                        // a missing value ("null") or any other text counts as not completed.
                        boolean isIdenComp = Boolean.valueOf(String.valueOf(authenticated.get("identificationCompleted"))).booleanValue();
                        r.a("iha6IDENTIFICATION_COMPLETED", isIdenComp);
                        r.a("iha6PROFILE_TEMPLATE_ID", Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(authenticated.get("initialIdentificationTemplateId")))));
                        r.a("iha6MEDICAL_HISTORY_TEMPLATE_ID", Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(authenticated.get("initialMedicalHistoryTemplateId")))));
                        long conceptVersion = Long.parseLong(RecordUtil.stripDecimalPart(String.valueOf(authenticated.get("dataVersion"))));
                        r.a("iha6_CONCEPT_VERSION", conceptVersion);
                        screen.app.getSessionService().showUpdateAndLoad(isIdenComp, conceptVersion);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        ToastBar.showErrorMessage("E100: Unable to get details necessary to connect to your medical hub");
                    }
                } else {
                    ToastBar.showErrorMessage("E100: Unable to get details necessary to connect to your medical hub");
                }
        }
    }
}
