// Stand-in for com.codename1.ui.FontImage (renamed o.t): holds the real FontImage; material icon statics hand on.
package com.codename1.o;

import com.codename1.ui.FontImage;
import com.codename1.ui.Label;

public class t extends w {
    public t(FontImage real) { super(real); }

    public static t a(char icon, com.codename1.o.g.f style) { return new t(FontImage.createMaterial(icon, style.real)); }
    public static void a(Label label, char icon, float size) { FontImage.setMaterialIcon(label, icon, size); }
    public static void a(Label label, char icon) { FontImage.setMaterialIcon(label, icon); }
}
