// Stand-in for com.codename1.components.ToastBar (renamed d.i): static hand-ons to the real ToastBar.
package com.codename1.d;

import com.codename1.components.ToastBar;

public final class i {
    public static void a(String msg) { ToastBar.showErrorMessage(msg); }

    public static ToastBar.Status b(String msg) { return ToastBar.showInfoMessage(msg); }

    public static ToastBar.Status a(String msg, char icon) { return ToastBar.showMessage(msg, icon); }
}
