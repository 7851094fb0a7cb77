// Stand-in for com.codename1.ui.Label (renamed o.y): hands on to the real Label; paint goes through the renamed a(v).
package com.codename1.o;

import com.codename1.ui.Graphics;
import com.codename1.ui.Label;

public class y extends Label implements l {
    public y(String text) { super(text); }
    public y(w icon) { super(icon.real); }

    public void e(w icon) { setIcon(icon.real); }
    public void u(int position) { setTextPosition(position); }

    @Override
    public void paint(Graphics g) { a(new v(g)); }
    public void a(v g) { super.paint(g.real); }
}
