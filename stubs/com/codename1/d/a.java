// Stand-in for com.codename1.components.FloatingActionButton (renamed d.a): wraps the badge that createBadge makes.
package com.codename1.d;

import com.codename1.components.FloatingActionButton;
import com.codename1.o.l;
import com.codename1.o.n;
import com.codename1.ui.Component;
import com.codename1.ui.layouts.BorderLayout;

public class a {
    public final FloatingActionButton real;

    public a(FloatingActionButton real) { this.real = real; }

    public static a b(String text) { return new a(FloatingActionButton.createBadge(text)); }

    /**
     * Puts one more BorderLayout container around what bindFabToContainer returns.
     */
    public n a(l cmp, int x, int y) {
        n c = new n(new BorderLayout());
        c.add(BorderLayout.CENTER, real.bindFabToContainer((Component) cmp, x, y));
        return c;
    }
}
