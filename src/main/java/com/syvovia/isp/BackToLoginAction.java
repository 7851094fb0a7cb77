/*
 * Action listener that, when fired, rebuilds and shows the sign-in form of the LoginScreen it was
 * created for.
 */
package com.syvovia.isp;

import com.codename1.o.b.a;
import com.codename1.o.b.b;

final class BackToLoginAction implements b {
    private final LoginScreen screen;

    private BackToLoginAction(LoginScreen screen) {
        this.screen = screen;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static b create(LoginScreen screen) {
        return new BackToLoginAction(screen);
    }

    public void a(a evt) {
        this.screen.showLoginScreen();
    }
}
