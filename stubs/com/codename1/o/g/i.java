// Stand-in for com.codename1.ui.plaf.UIManager (renamed o.g.i): holds the real UIManager.
package com.codename1.o.g;

import com.codename1.ui.plaf.UIManager;

public class i {
    public final UIManager real;

    private i(UIManager real) { this.real = real; }

    public static i a() { return new i(UIManager.getInstance()); }
    public static com.codename1.o.k.d f(String themeName) { return new com.codename1.o.k.d(UIManager.initFirstTheme(themeName)); }

    public f a(String uiid) { return new f(real.getComponentStyle(uiid)); }
    public b b() { return new b(real.getLookAndFeel()); }
}
