// Stand-in for com.codename1.ui.ButtonGroup (renamed o.e_2): the real ButtonGroup.
package com.codename1.o;

import com.codename1.ui.ButtonGroup;

public class e_2 extends ButtonGroup {
    public e_2(af... buttons) { super(buttons); }
}
