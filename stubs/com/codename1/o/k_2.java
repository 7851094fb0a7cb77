// Stand-in for com.codename1.ui.Command (renamed o.k_2): the real Command, whose action goes through the renamed a(ActionEvent).
package com.codename1.o;

import com.codename1.ui.Command;
import com.codename1.ui.events.ActionEvent;

public class k_2 extends Command {
    public k_2(String name) { super(name); }

    @Override
    public void actionPerformed(ActionEvent evt) { a(com.codename1.o.b.a.of(evt)); }
    public void a(com.codename1.o.b.a evt) { super.actionPerformed(evt.real); }
}
