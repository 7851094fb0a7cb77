/*
 * Calls showChangePassword on the AccountScreen it was created with each time a(evt) runs; the
 * profile view attaches it to its Change Password link.
 */
package com.syvovia.isp.account;

final class ChangePasswordAction implements com.codename1.o.b.b {

    private final AccountScreen screen;

    private ChangePasswordAction(AccountScreen screen) {
        this.screen = screen;
    }

    public static com.codename1.o.b.b create(AccountScreen screen) {
        return new ChangePasswordAction(screen);
    }

    @Override
    public void a(com.codename1.o.b.a evt) {
        screen.showChangePassword();
    }
}
