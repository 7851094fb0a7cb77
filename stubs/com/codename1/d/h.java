// Stand-in for com.codename1.components.SpanLabel (renamed d.h): hands on to the real SpanLabel.
package com.codename1.d;

import com.codename1.components.SpanLabel;

public class h extends SpanLabel implements com.codename1.o.l {
    public h() {}

    public h(String text) { super(text); }

    public h(String text, String textUIID) { super(text, textUIID); }

    public void b(String uiid) { setTextUIID(uiid); }

    public void c(String text) { setText(text); }
}
