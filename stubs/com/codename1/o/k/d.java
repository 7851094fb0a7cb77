// Stand-in for com.codename1.ui.util.Resources (renamed o.k.d): holds the real Resources.
package com.codename1.o.k;

import com.codename1.o.w;
import com.codename1.ui.util.Resources;

public class d {
    public final Resources real;

    public d(Resources real) { this.real = real; }

    public w e(String name) { return new w(real.getImage(name)); }
}
