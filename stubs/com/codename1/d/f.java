// Stand-in for com.codename1.components.MultiButton (renamed d.f): hands on to the real MultiButton.
package com.codename1.d;

import com.codename1.components.MultiButton;

public class f extends MultiButton implements com.codename1.o.l {
    public f() {}

    public f(String text) { super(text); }

    public void b(String s) { setTextLine1(s); }

    public void c(String uiid) { setUIIDLine1(uiid); }

    public void d(String s) { setTextLine2(s); }

    public void e(String s) { setTextLine3(s); }

    public void a(com.codename1.o.b.b l) { addActionListener(l); }
}
