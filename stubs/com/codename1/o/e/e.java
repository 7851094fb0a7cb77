// Stand-in for com.codename1.ui.layouts.LayeredLayout (renamed o.e.e): the real LayeredLayout.
package com.codename1.o.e;

import com.codename1.ui.layouts.LayeredLayout;

public class e extends LayeredLayout {
    public e() { }
}
