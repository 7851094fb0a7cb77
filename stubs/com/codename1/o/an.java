// Stand-in for com.codename1.ui.Toolbar (renamed o.an): hands on to the real Toolbar.
package com.codename1.o;

import com.codename1.ui.Command;
import com.codename1.ui.Toolbar;

public class an extends Toolbar implements l {
    public an() { }
    public an(boolean layered) { super(layered); }

    public static void F(boolean global) { setGlobalToolbar(global); }

    public Command a(String name, w icon, com.codename1.o.b.b listener) {
        return addCommandToSideMenu(name, icon.real, listener);
    }
}
