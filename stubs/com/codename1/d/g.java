// Stand-in for com.codename1.components.SpanButton (renamed d.g): hands on to the real SpanButton.
package com.codename1.d;

import com.codename1.components.SpanButton;

public class g extends SpanButton implements com.codename1.o.l {
    public g(String text) { super(text); }

    public void b(String uiid) { setTextUIID(uiid); }

    public void a(com.codename1.o.b.b l) { addActionListener(l); }

    public String h() { return getText(); }
}
