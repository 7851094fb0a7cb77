// Stand-in for com.codename1.ui.events.ActionEvent (renamed o.b.a): holds the real event.
package com.codename1.o.b;

import com.codename1.io.NetworkEvent;
import com.codename1.ui.events.ActionEvent;

public class a {
    public final ActionEvent real;

    public a(ActionEvent real) { this.real = real; }

    /** The renamed event for a real one: a NetworkEvent becomes a com.codename1.f.n. */
    public static a of(ActionEvent evt) {
        return evt instanceof NetworkEvent ? new com.codename1.f.n((NetworkEvent) evt) : new a(evt);
    }

    public void f() { real.consume(); }
}
