// Stand-in for com.codename1.ui.plaf.Style (renamed o.g.f): a real Style, or one a getter returned, set through the renamed members.
package com.codename1.o.g;

import com.codename1.ui.plaf.Style;

public class f extends Style {
    public final Style real;

    public f() { real = this; }
    /**
     * Inherited Style setters change this object, not real.
     */
    public f(Style real) { this.real = real; }

    public void g(int color, boolean override) { real.setFgColor(color, override); }
    public void e(int color) { real.setFgColor(color); }
    public void h(int transparency) { real.setBgTransparency(transparency); }
    public void a(byte[] units) { real.setPaddingUnit(units); }
    public void a(int top, int bottom, int left, int right) { real.setPadding(top, bottom, left, right); }
    public void a(d border) { real.setBorder(border.real); }
}
