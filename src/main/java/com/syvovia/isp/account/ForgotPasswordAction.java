/*
 * When invoked, opens the login screen's reset-request view, reached through the package-visible
 * app field of the AccountScreen it holds.
 */
package com.syvovia.isp.account;

final class ForgotPasswordAction implements com.codename1.o.b.b {

    private final AccountScreen screen;

    private ForgotPasswordAction(AccountScreen screen) {
        this.screen = screen;
    }

    public static com.codename1.o.b.b create(AccountScreen screen) {
        return new ForgotPasswordAction(screen);
    }

    @Override
    public void a(com.codename1.o.b.a evt) {
        screen.app.getLoginScreen().showResetRequestScreen();
    }
}
