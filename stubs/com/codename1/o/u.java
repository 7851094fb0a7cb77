// Stand-in for com.codename1.ui.Form (renamed o.u): hands on to the real Form.
package com.codename1.o;

import com.codename1.ui.Component;
import com.codename1.ui.Container;
import com.codename1.ui.Dialog;
import com.codename1.ui.Form;
import com.codename1.ui.layouts.Layout;

public class u extends Form implements l {
    public u() { }
    public u(String title) { super(title); }
    public u(Layout layout) { super(layout); }

    /** The renamed form for a form the framework hands back: a Dialog is wrapped in a p. */
    public static u of(Form form) {
        // Any other Form gives null, though the framework returns the form itself.
        return form instanceof u ? (u) form : form instanceof Dialog ? new p((Dialog) form) : null;
    }

    public void a(an toolbar) { setToolbar(toolbar); }
    public void a(Object constraint, l cmp) { addComponent(constraint, (Component) cmp); }
    public void a(Layout layout) { setLayout(layout); }
    public void b(String title) { setTitle(title); }
    public void d(k_2 backCommand) { setBackCommand(backCommand); }
    public void cc() { show(); }
    public void H() { revalidate(); }
    public Container b(Object constraint, l cmp) { return add(constraint, (Component) cmp); }
    public Container n(l cmp) { return add((Component) cmp); }
}
