// Stand-in for com.codename1.ui.Slider (renamed o.ai): hands on to the real Slider.
package com.codename1.o;

import com.codename1.ui.Slider;

public class ai extends Slider implements l {
    public ai() { }

    public void d(boolean infinite) { setInfinite(infinite); }
    public void f(boolean editable) { setEditable(editable); }
    public void g(boolean percentageOnTop) { setRenderPercentageOnTop(percentageOnTop); }
}
