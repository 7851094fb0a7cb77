/*
 * Action listener that, when fired, shows the password reset request form of the LoginScreen it
 * was created for; a new one is built per form.
 */
package com.syvovia.isp;

import com.codename1.o.b.a;
import com.codename1.o.b.b;

final class OpenResetScreenAction implements b {
    private final LoginScreen screen;

    private OpenResetScreenAction(LoginScreen screen) {
        this.screen = screen;
    }

    public static b create(LoginScreen screen) {
        return new OpenResetScreenAction(screen);
    }

    public void a(a ev) {
        this.screen.showResetRequestScreen();
    }
}
