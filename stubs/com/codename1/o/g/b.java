// Stand-in for com.codename1.ui.plaf.DefaultLookAndFeel (renamed o.g.b): holds the real look and feel.
package com.codename1.o.g;

import com.codename1.o.w;
import com.codename1.ui.plaf.DefaultLookAndFeel;
import com.codename1.ui.plaf.LookAndFeel;

public class b {
    public final DefaultLookAndFeel real;

    public b(LookAndFeel real) { this.real = (DefaultLookAndFeel) real; }

    public void c(w selected, w unselected, w disabledSelected, w disabledUnselected) {
        real.setRadioButtonImages(selected.real, unselected.real, disabledSelected.real, disabledUnselected.real);
    }
}
