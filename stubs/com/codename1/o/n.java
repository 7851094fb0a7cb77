// Stand-in for com.codename1.ui.Container (renamed o.n): hands on to the real Container.
package com.codename1.o;

import com.codename1.ui.Component;
import com.codename1.ui.Container;
import com.codename1.ui.layouts.Layout;

public class n extends Container implements l {
    public n(Layout layout) { super(layout); }
    public n n(l cmp) { add((Component) cmp); return this; }
    public n b(Object constraint, l cmp) { add(constraint, (Component) cmp); return this; }
    /**
     * Throws ClassCastException for a child not implementing l, unlike getComponentAt.
     */
    public l e(int index) { return (l) getComponentAt(index); }
    public int bP() { return getComponentCount(); }
    public void g(boolean scrollable) { setScrollableY(scrollable); }
    public void H() { revalidate(); }
}
