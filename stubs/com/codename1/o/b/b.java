// Stand-in for com.codename1.ui.events.ActionListener (renamed o.b.b): the real interface, calling the renamed a(ActionEvent).
package com.codename1.o.b;

import com.codename1.ui.events.ActionEvent;
import com.codename1.ui.events.ActionListener;

public interface b extends ActionListener<ActionEvent> {
    void a(a evt);

    default void actionPerformed(ActionEvent evt) { a(a.of(evt)); }
}
