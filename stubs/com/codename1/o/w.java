// Stand-in for com.codename1.ui.Image (renamed o.w): holds the real Image the framework made.
package com.codename1.o;

import com.codename1.ui.Image;

public class w {
    public final Image real;

    public w(Image real) { this.real = real; }

    public w b(int width, int height) { return new w(real.scaled(width, height)); }
}
