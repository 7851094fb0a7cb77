// Stand-in for com.codename1.components.ImageViewer (renamed d.b): hands on to the real ImageViewer.
package com.codename1.d;

import com.codename1.components.ImageViewer;
import com.codename1.o.w;
import com.codename1.ui.list.ListModel;

public class b extends ImageViewer implements com.codename1.o.l {
    public b(w img) { super(img.real); }

    public void a(com.codename1.o.f.d model) { setImageList((ListModel) model); }

    public void a(w img) { setImage(img.real); }
}
