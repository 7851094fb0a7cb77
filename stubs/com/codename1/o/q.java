// Stand-in for com.codename1.ui.Display (renamed o.q): holds the real Display.
package com.codename1.o;

import com.codename1.ui.Display;

public class q {
    public final Display real;

    private q(Display real) { this.real = real; }

    public static q c() { return new q(Display.getInstance()); }
    public static boolean b() { return Display.isInitialized(); }

    public void a(Runnable r) { real.callSerially(r); }
    public void b(String key, String value) { real.setProperty(key, value); }
    public String a(String key, String defaultValue) { return real.getProperty(key, defaultValue); }
    public String W() { return real.getPlatformName(); }
    /**
     * Unlike Display.getCurrent, null when the current Form is neither u nor Dialog.
     */
    public u y() { return u.of(real.getCurrent()); }
    public int B() { return real.getDisplayWidth(); }
    public void c(String notificationId) { real.cancelLocalNotification(notificationId); }
}
