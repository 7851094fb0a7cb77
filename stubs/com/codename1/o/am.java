// Stand-in for com.codename1.ui.TextField (renamed o.am): hands on to the real TextField.
package com.codename1.o;

import com.codename1.ui.TextField;

public class am extends TextField implements l {
    public am() { }

    public void e(int constraint) { setConstraint(constraint); }
    public void b(String text) { setText(text); }
    public String s() { return getText(); }
    /**
     * A null icon throws here, where setHint accepts a null image.
     */
    public void a(String hint, w icon) { setHint(hint, icon.real); }
    public void d(String hint) { setHint(hint); }
}
