/*
 * Checks and submits the change-password entries when invoked. It reads the three values at event
 * time and rejects a blank new or confirm value, or a mismatch, with an error toast. Otherwise it
 * sends the stored username with the current, new and confirm values to the network service. A
 * null result counts as success and stores the new value under iha6_password; in every case
 * showProfile receives the result.
 */
package com.syvovia.isp.account;

import com.codename1.components.ToastBar;
import com.codename1.f.r;
import com.codename1.o.am;

final class PasswordSubmitAction implements com.codename1.o.b.b {

    private final AccountScreen screen;
    private final am currentPasswordField;
    private final am newPasswordField;
    private final am confirmPasswordField;

    private PasswordSubmitAction(
            AccountScreen screen,
            am currentPasswordField,
            am newPasswordField,
            am confirmPasswordField) {
        this.screen = screen;
        this.currentPasswordField = currentPasswordField;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
    }

    public static com.codename1.o.b.b create(
            AccountScreen screen,
            am currentPasswordField,
            am newPasswordField,
            am confirmPasswordField) {
        return new PasswordSubmitAction(screen, currentPasswordField, newPasswordField, confirmPasswordField);
    }

    @Override
    public void a(com.codename1.o.b.a evt) {
        // Only the new and confirm values are validated here; the current value goes to the
        // service exactly as entered.
        String current = currentPasswordField.s();
        String newer = newPasswordField.s();
        String newector = confirmPasswordField.s();

        // trim is used only for the blank test; the untrimmed strings are compared and sent, so "
        // " is rejected as blank while " a" and "a" fail as a mismatch.
        if (newer.trim().length() == 0) {
            ToastBar.showErrorMessage("Please provide new password");
            return;
        }
        if (newector.trim().length() == 0) {
            ToastBar.showErrorMessage("Please confirm new password");
            return;
        }

        if (!newer.equals(newector)) {
            ToastBar.showErrorMessage("New passwords do not match");
            return;
        }
        String username = r.b("iha6_username", null);

        String instruction = screen.app.getNetworkService().updatePassword(username, current, newer, newector);

        // A null from updatePassword is the success case, and showProfile likewise treats null as
        // no error.
        if (instruction == null) {
            r.a("iha6_password", newector);
        }
        screen.showProfile(instruction);

    }
}
