/*
 * Builds the change-password and profile views for the account area and wires their controls to
 * this package's action classes. In the change-password view, three entries are handed to
 * PasswordSubmitAction at construction, so it reads their values only when Update is pressed. Its
 * forgot link passes control to the login screen. The profile view shows name, email and a role
 * label from stored iha6_ values and links to the change-password view. In both views, Back goes
 * to whatever screen the session service's routeByRole selects.
 */
package com.syvovia.isp.account;

import com.codename1.d.h;
import com.codename1.components.ToastBar;
import com.codename1.f.r;
import com.codename1.o.am;
import com.codename1.o.an;
import com.codename1.o.d_2;
import com.codename1.o.k_2;
import com.codename1.o.l;
import com.codename1.o.n;
import com.codename1.o.t;
import com.codename1.o.u;
import com.codename1.o.y;
import com.syvovia.isp.MedicalHubApp;
import com.syvovia.isp.ui.RecordUtil;
import com.syvovia.isp.ui.Theme;

public class AccountScreen {

    /**
     * Package-visible so ForgotPasswordAction and PasswordSubmitAction can reach the app's
     * services and screens.
     */
    final MedicalHubApp app;

    public AccountScreen(MedicalHubApp app) {
        this.app = app;
    }

    /**
     * Entries, the Update button and the forgot link go into wrapper, which is placed below the
     * icon and hint inside loginPanel.
     */
    public void showChangePassword() {
        u f = new u();
        n wrapper = new n(new com.codename1.o.e.b(2));
        f.a(new com.codename1.o.e.a());
        com.codename1.o.g.f erstyle = new com.codename1.o.g.f();
        erstyle.g(0xffffff, true);
        am pass2 = new am();
        pass2.a("Current Password", t.a('\ue897', erstyle));
        // 65536 masks the typed characters as a password
        pass2.e(65536);
        wrapper.n(pass2);
        am pass3 = new am();
        pass3.a("New Password", t.a('\ue897', erstyle));
        pass3.e(65536);
        wrapper.n(pass3);
        am pass4 = new am();
        pass4.a("Confirm New Password", t.a('\ue897', erstyle));
        pass4.e(65536);
        wrapper.n(pass4);

        n buttons = new n(new com.codename1.o.e.b(2));

        d_2 resetButton = new d_2("Update");
        // The action keeps references to the three entries and reads them on each press, not at
        // build time.
        resetButton.a(PasswordSubmitAction.create(this, pass2, pass3, pass4));
        an container = new an(true);
        f.a(container);
        container.a("Container");
        n loginPanel = new n(new com.codename1.o.e.b(2));

        loginPanel.n(RecordUtil.wrapInGridThree(new y(Theme.loadImage("largeicon.png"))));

        loginPanel.n(new h("To proceed, please use the login details you recieved in your invitation email.", "spLabel"));

        wrapper.n(RecordUtil.wrapInGridThree(resetButton));

        // buttons is added to wrapper after the Update row, so the forgot link sits below Update.
        wrapper.n(buttons);

        d_2 forgotButton = new d_2("Forgot current password");
        forgotButton.a("linkButton");
        forgotButton.a(ForgotPasswordAction.create(this));
        buttons.n(forgotButton);
        loginPanel.n(RecordUtil.wrapInGridFour(wrapper));

        f.a((Object) "Center", (l) RecordUtil.wrapInGridFour(loginPanel));
        // Back goes to the screen routeByRole picks for the user's role, not back to the profile
        // view.
        f.d(new k_2("Back") {

            @Override
            public void a(com.codename1.o.b.a evt) {

                app.getSessionService().routeByRole();;
            }
        });

        f.cc();
        f.H();

    }

    /**
     * PasswordSubmitAction passes the network service's result here; any non-null value shows the
     * fixed E102 toast instead of that value's own text.
     */
    public void showProfile(String errorMessage) {
        u f = new u(com.codename1.o.e.a.a());
        an container = new an(true);
        f.a(container);
        app.getIdentityService().addMenuItems(container);

        container.a("Container");

        n loginPanel = new n(new com.codename1.o.e.b(2));
        String fname = r.b("iha6_FIRSTNAME", null);
        String lname = r.b("iha6_LASTNAME", null);
        String role = r.b("iha6_ROLE", null);
        String email = r.b("iha6_EMAIL", null);
        String roleWords = "User";
        // role must be non-null, since switching on a null String throws NullPointerException; any
        // value other than the two cases keeps "User", so "ROLE_PATIENT" shows "Patient" and
        // "ROLE_ADMIN" shows "User".
        switch (role) {
            case "ROLE_PHYSICIAN":
                roleWords = "Doctor/Physician";
                break;
            case "ROLE_PATIENT":
                roleWords = "Patient";
                break;

        }
        loginPanel.n(new h("My Profile"));
        loginPanel.n(RecordUtil.createSeparator());
        com.codename1.d.f link = new com.codename1.d.f();
        // A missing first or last name is concatenated as the text "null".
        link.b(fname + " " + lname);
        link.d(email);
        link.e("You are " + roleWords);
        link.a(ProfileCardAction.getInstance());
        loginPanel.n(link);
        com.codename1.d.f link2 = new com.codename1.d.f();
        link2.b("Edit Profile");
        link2.a(EditProfileAction.getInstance());
        link2.c("linkButton");
        com.codename1.d.f link3 = new com.codename1.d.f();
        link3.b("Change Password");
        link3.a(ChangePasswordAction.create(this));
        link3.c("linkButton");
        loginPanel.n(link3);

        n panel = new n(new com.codename1.o.e.b(2));

        loginPanel.n(panel);
        f.d(new k_2("Back") {

            @Override
            public void a(com.codename1.o.b.a evt) {

                app.getSessionService().routeByRole();;
            }
        });

        f.a((Object) "Center", (l) loginPanel);

        f.cc();
        if (errorMessage != null) {
            ToastBar.showMessage("E102: Unable to get necessary details to connect to your medical hub", '\ue88e');
        }

    }
}
