// Stand-in for com.codename1.io.NetworkEvent (renamed f.n): holds the real network event.
package com.codename1.f;

import com.codename1.io.NetworkEvent;

public class n extends com.codename1.o.b.a {
    public n(NetworkEvent real) { super(real); }

    public Exception b() { return ((NetworkEvent) real).getError(); }
}
