// Stand-in for com.codename1.io.NetworkManager (renamed f.o): wraps the real NetworkManager singleton.
package com.codename1.f;

import com.codename1.io.NetworkManager;

public final class o {
    public final NetworkManager real;

    public o(NetworkManager real) { this.real = real; }

    public static o f() { return new o(NetworkManager.getInstance()); }

    public void a(e request) { real.addToQueueAndWait(request); }

    public void b(e request) { real.addToQueue(request); }
}
