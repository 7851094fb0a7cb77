// Stand-in for com.codename1.ui.RadioButton (renamed o.af): hands on to the real RadioButton.
package com.codename1.o;

import com.codename1.ui.RadioButton;

public class af extends RadioButton implements l {
    public af(String text) { super(text); }

    public void J(boolean selected) { setSelected(selected); }
    public boolean E() { return isSelected(); }
    public void a(com.codename1.o.b.b listener) { addActionListener(listener); }
}
