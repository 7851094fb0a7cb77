// Stand-in for com.codename1.ui.layouts.BoxLayout (renamed o.e.b): the real BoxLayout.
package com.codename1.o.e;

import com.codename1.ui.layouts.BoxLayout;

public class b extends BoxLayout {
    public b(int axis) { super(axis); }

    public static b a() { return new b(Y_AXIS); }
}
