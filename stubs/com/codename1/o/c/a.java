// Stand-in for com.codename1.ui.geom.Dimension (renamed o.c.a): the real Dimension.
package com.codename1.o.c;

import com.codename1.ui.geom.Dimension;

public class a extends Dimension {
    public a(int width, int height) { super(width, height); }
}
