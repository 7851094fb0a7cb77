// Stand-in for com.codename1.ui.Tabs (renamed o.ak): hands on to the real Tabs.
package com.codename1.o;

import com.codename1.ui.Component;
import com.codename1.ui.Tabs;

public class ak extends Tabs implements l {
    public ak() { }

    public void s() { hideTabs(); }
    public void a(String title, l content) { addTab(title, (Component) content); }
    public void a(com.codename1.o.b.g listener) { addSelectionListener(listener); }
    public void a(int index, boolean slide) { setSelectedIndex(index, slide); }
}
