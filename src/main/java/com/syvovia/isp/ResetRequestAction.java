/*
 * Handles the Request Password Reset button: it reads the typed address, rejects a blank one with
 * a toast, and otherwise shows the text returned by PatientNetworkClient.requestPasswordReset on
 * the reset message form.
 */
package com.syvovia.isp;

import com.codename1.f.r;
import com.codename1.o.am;
import com.codename1.o.b.a;
import com.codename1.o.b.b;
import com.codename1.components.ToastBar;

final class ResetRequestAction implements b {
    private final LoginScreen screen;
    private final am email;

    private ResetRequestAction(LoginScreen screen, am email) {
        this.screen = screen;
        this.email = email;
    }

    public static b create(LoginScreen screen, am t1) {
        return new ResetRequestAction(screen, t1);
    }

    public void a(a evt) {
        String user = this.email.s();
        // The raw text is passed to r.a before trimming or checking, so the sign-in form's prefill
        // follows it even when the request is rejected.
        r.a("iha6_username", user);
        // Normalised the same way as in LoginAction, so "  Ab " becomes "ab", and whitespace-only
        // input fails the emptiness check.
        user = user.toLowerCase().trim();
        if (user.length() == 0) {
            ToastBar.showErrorMessage("Please provide a valid email address");
        } else {
            screen.showResetMessage(screen.app.getNetworkService().requestPasswordReset(user));
        }
    }

}
