/*
 * Builds the three pre-login forms: the sign-in form, the password reset request form and the
 * message shown after a reset request. Each method creates a fresh form on every call with the
 * same layout: the large icon row and a prompt label above an inner container, nested through
 * RecordUtil.wrapInGridThree and wrapInGridFour. Buttons are wired to the small action classes in
 * this package, which call back into this object and use its app field to reach MedicalHubApp's
 * services. The Back command on the two reset forms rebuilds the sign-in form.
 */
package com.syvovia.isp;

import com.codename1.f.r;
import com.codename1.o.am;
import com.codename1.o.an;
import com.codename1.o.e.a;
import com.codename1.o.e.b;
import com.codename1.o.g.f;
import com.codename1.o.k_2;
import com.codename1.o.n;
import com.codename1.o.t;
import com.codename1.o.u;
import com.codename1.o.y;
import com.syvovia.isp.ui.RecordUtil;
import com.syvovia.isp.ui.Theme;

public class LoginScreen {

    /**
     * Package-private so LoginAction and ResetRequestAction can reach the network and session
     * services through screen.app.
     */
    MedicalHubApp app;

    public LoginScreen(MedicalHubApp app) {
        this.app = app;
    }


    public boolean busy = false;
    public void showLoginScreen() {
        // Prefilled from iha6_username, the same key LoginAction and ResetRequestAction pass the
        // typed address to, so the field starts with the last address entered on either form.
        String lastUsername = r.b("iha6_username", null);
        r.a();
        u loginForm = new u();

        n ll = new n(new b(2));
        loginForm.a(new a());
        com.codename1.o.d_2 login = new com.codename1.o.d_2();
        login.a("Label");
        final am tfUser = new am();
        tfUser.e(1);
        if(lastUsername != null) {
            tfUser.b(lastUsername);
        }


        ll.n( tfUser);
        f fooStyle = new f();
        fooStyle.g(0xffffff, true);
        tfUser.a("Email Address", t.a('\uE0BE', fooStyle));

        final am tfPassword = new am();
        tfPassword.a("Password", t.a('\uE897', fooStyle));
        tfPassword.e(65536);
        ll.n( tfPassword);
        n l8 = new n(new b(2));

        com.codename1.o.d_2 space = new com.codename1.o.d_2("Create a new account");
        space.a("linkButton");


        com.codename1.o.d_2 l9 = new com.codename1.o.d_2("Forgot password");
        l9.a("linkButton");

        // Forgot password opens the reset request form; the NoOpAction registered on it below adds
        // no behaviour.
        l9.a(OpenResetScreenAction.create(this));

        l8.n( l9);

        l9.a(NoOpAction.instance());
        space.a(NoOpActionTwo.instance());

        com.codename1.o.d_2 login2 = new com.codename1.o.d_2("Login");
        // Each rebuilt form gets its own LoginAction bound to its own two fields.
        login2.a(LoginAction.create(this, tfUser, tfPassword));
        an foo = new an(true);
        loginForm.a(foo);
        foo.a("Container");

        n ll2 = new n(new b(2));
        ll2.n( RecordUtil.wrapInGridThree(new y(Theme.loadImage("largeicon.png"))));
        ll2.n( new com.codename1.d.h("To proceed, please sign in.", "spLabel"));

        ll.n( RecordUtil.wrapInGridThree(login2));

        ll.n( l8);
        ll2.n( RecordUtil.wrapInGridFour(ll));
        loginForm.a((Object) "Center", (com.codename1.o.l) RecordUtil.wrapInGridFour(ll2));
        loginForm.cc();
        loginForm.H();
    }

    public void showResetRequestScreen() {
        String lastUsername = r.b("iha6_username", null);
        u loginForm = new u();

        n ll = new n(new b(2));
        loginForm.a(new a());
        com.codename1.o.d_2 login = new com.codename1.o.d_2();
        login.a("Label");
        final am tfUser = new am();
        if(lastUsername != null) {
            tfUser.b(lastUsername);
        }
        
        ll.n( tfUser);
        f fooStyle = new f();
        fooStyle.g(0xffffff, true);
        tfUser.a("Email Address", t.a('\uE0BE', fooStyle));
        tfUser.e(1);
        com.codename1.o.d_2 login2 = new com.codename1.o.d_2("Request Password Reset");
        // ResetRequestAction reads tfUser only when fired, and the text returned by the reset
        // request is shown through showResetMessage.
        login2.a(ResetRequestAction.create(this, tfUser));
        an foo = new an(true);
        loginForm.a(foo);
        foo.a("Container");

        n ll2 = new n(new b(2));
        ll2.n( RecordUtil.wrapInGridThree(new y(Theme.loadImage("largeicon.png"))));
        ll2.n( new com.codename1.d.h("Provide an email address to which a temporary password will be send to.", "spLabel"));

        ll.n( RecordUtil.wrapInGridThree(login2));
        ll2.n( RecordUtil.wrapInGridFour(ll));
        loginForm.a((Object) "Center", (com.codename1.o.l) RecordUtil.wrapInGridFour(ll2));
        // Back builds a new sign-in form rather than returning to an earlier one, so the email
        // prefill is read again.
        loginForm.d(new k_2("Back") {
            @Override
            public void a(com.codename1.o.b.a evt) {
                showLoginScreen();
            }
        });
        loginForm.cc();
        loginForm.H();
    }

    /**
     * message is the text returned by PatientNetworkClient.requestPasswordReset, shown as the
     * prompt label.
     */
    public void showResetMessage(String message) {
        u loginForm = new u();

        n ll = new n(new b(2));
        loginForm.a(new a());
        com.codename1.o.d_2 login = new com.codename1.o.d_2();
        login.a("Label");

        // This button is configured but never added to the form
        com.codename1.o.d_2 login2 = new com.codename1.o.d_2("Reset password");
        login2.a("linkButton");
        login2.a(NoOpAction.instance());
        login2.a(NoOpActionTwo.instance());

        com.codename1.o.d_2 login3 = new com.codename1.o.d_2("Continue");
        // Continue and the Back command both end in showLoginScreen.
        login3.a(BackToLoginAction.create(this));

        an foo = new an(true);
        loginForm.a(foo);
        foo.a("Container");

        n ll2 = new n(new b(2));
        ll2.n( RecordUtil.wrapInGridThree(new y(Theme.loadImage("largeicon.png"))));
        ll2.n( new com.codename1.d.h(message, "spLabel"));

        ll.n( RecordUtil.wrapInGridThree(login3));
        ll2.n( RecordUtil.wrapInGridFour(ll));
        loginForm.a((Object) "Center", (com.codename1.o.l) RecordUtil.wrapInGridFour(ll2));
        loginForm.d(new k_2("Back") {
            @Override
            public void a(com.codename1.o.b.a evt) {
                showLoginScreen();
            }
        });
        loginForm.cc();
        loginForm.H();
    }
}
