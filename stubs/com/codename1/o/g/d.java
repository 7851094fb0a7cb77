// Stand-in for com.codename1.ui.plaf.RoundBorder (renamed o.g.d): holds the real RoundBorder.
package com.codename1.o.g;

import com.codename1.ui.plaf.RoundBorder;

public class d {
    public final RoundBorder real;

    private d(RoundBorder real) { this.real = real; }

    public static d s() { return new d(RoundBorder.create()); }
    public d j(int opacity) { real.shadowOpacity(opacity); return this; }
}
