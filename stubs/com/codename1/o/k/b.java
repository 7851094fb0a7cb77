// Stand-in for com.codename1.ui.util.EventDispatcher (renamed o.k.b): the real EventDispatcher.
package com.codename1.o.k;

import com.codename1.ui.util.EventDispatcher;

public class b extends EventDispatcher {
    public b() { }

    public void a(Object listener) { addListener(listener); }
    public void b(Object listener) { removeListener(listener); }
    public void a(int index, int type) { fireDataChangeEvent(index, type); }
}
