// Stand-in for com.codename1.ui.Button (renamed o.d_2): hands on to the real Button.
package com.codename1.o;

import com.codename1.ui.Button;

public class d_2 extends Button implements l {
    public d_2() { }
    public d_2(String text) { super(text); }

    public void a(com.codename1.o.b.b listener) { addActionListener(listener); }
    public boolean E() { return isSelected(); }
    public void e(w icon) { setIcon(icon.real); }
    public void u(int position) { setTextPosition(position); }
}
