// Stand-in for com.codename1.io.Preferences (renamed f.r): static hand-ons to the real Preferences.
package com.codename1.f;

import com.codename1.io.Preferences;

public class r {
    public static void a(String key, String value) { Preferences.set(key, value); }

    public static void a(String key, long value) { Preferences.set(key, value); }

    public static void a(String key, boolean value) { Preferences.set(key, value); }

    public static String b(String key, String def) { return Preferences.get(key, def); }

    public static long b(String key, long def) { return Preferences.get(key, def); }

    public static boolean b(String key, boolean def) { return Preferences.get(key, def); }

    public static void a() { Preferences.clearAll(); }

    public static void a(String key) { Preferences.delete(key); }
}
