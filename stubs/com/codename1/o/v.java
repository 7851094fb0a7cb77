// Stand-in for com.codename1.ui.Graphics (renamed o.v): holds the real Graphics.
package com.codename1.o;

import com.codename1.ui.Graphics;

public class v {
    public final Graphics real;

    public v(Graphics real) { this.real = real; }

    public void a(int color) { real.setColor(color); }
    public void c(int x1, int y1, int x2, int y2) { real.drawLine(x1, y1, x2, y2); }
}
