// Stand-in for com.codename1.ui.CheckBox (renamed o.i_2): hands on to the real CheckBox.
package com.codename1.o;

import com.codename1.ui.CheckBox;

public class i_2 extends CheckBox implements l {
    public i_2(String text) { super(text); }

    public void h(boolean selected) { setSelected(selected); }
    public boolean E() { return isSelected(); }
}
