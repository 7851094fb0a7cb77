// Stand-in for com.codename1.ui.layouts.FlowLayout (renamed o.e.c): the real FlowLayout and its enclose factories.
package com.codename1.o.e;

import com.codename1.o.l;
import com.codename1.o.n;
import com.codename1.ui.Component;
import com.codename1.ui.layouts.FlowLayout;

public class c extends FlowLayout {
    public c(int orientation, int valign) { super(orientation, valign); }

    public static n a(l... cmps) { return enclose(new FlowLayout(Component.CENTER), cmps); }
    public static n c(l... cmps) { return enclose(new FlowLayout(Component.CENTER, Component.CENTER), cmps); }

    private static n enclose(FlowLayout layout, l[] cmps) {
        n cnt = new n(layout);
        for (l cmp : cmps) {
            cnt.n(cmp);
        }
        return cnt;
    }
}
