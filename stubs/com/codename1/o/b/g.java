// Stand-in for com.codename1.ui.events.SelectionListener (renamed o.b.g): the real interface, calling the renamed a(int,int).
package com.codename1.o.b;

import com.codename1.ui.events.SelectionListener;

public interface g extends SelectionListener {
    void a(int oldSelected, int newSelected);

    default void selectionChanged(int oldSelected, int newSelected) { a(oldSelected, newSelected); }
}
