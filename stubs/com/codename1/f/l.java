// Stand-in for com.codename1.io.Log (renamed f.l): static hand-ons to the real Log.
package com.codename1.f;

import com.codename1.io.Log;

public class l {
    public static void a(Throwable t) { Log.e(t); }

    public static void b(boolean crashProtection) { Log.bindCrashProtection(crashProtection); }

    public static void c() { Log.sendLogAsync(); }
}
