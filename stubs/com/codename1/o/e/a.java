// Stand-in for com.codename1.ui.layouts.BorderLayout (renamed o.e.a): the real BorderLayout and its factories.
package com.codename1.o.e;

import com.codename1.o.l;
import com.codename1.o.n;
import com.codename1.ui.Component;
import com.codename1.ui.layouts.BorderLayout;

public class a extends BorderLayout {
    public a() { }
    private a(int behavior) { super(behavior); }

    public static a a() { return new a(CENTER_BEHAVIOR_CENTER); }
    public static n c(l cmp) { return new n(new BorderLayout()).b(CENTER, cmp); }
    public static n e(l cmp) { return new n(new BorderLayout()).b(SOUTH, cmp); }
}
