// Stand-in for com.codename1.ui.Component (renamed o.l): the common type of every component stub, handing on to the real Component.
package com.codename1.o;

import com.codename1.ui.Component;

public interface l {
    default void a(String uiid) { ((Component) this).setUIID(uiid); }
    default void i(String name) { ((Component) this).setName(name); }
    default String by() { return ((Component) this).getName(); }
    /**
     * Only f's renamed setters reach the component's styles.
     */
    default com.codename1.o.g.f Q() { return new com.codename1.o.g.f(((Component) this).getAllStyles()); }
    default com.codename1.o.g.f ba() { return new com.codename1.o.g.f(((Component) this).getUnselectedStyle()); }
    default int S() { return ((Component) this).getX(); }
    default int T() { return ((Component) this).getY(); }
    default int X() { return ((Component) this).getWidth(); }
    default int Y() { return ((Component) this).getHeight(); }
}
