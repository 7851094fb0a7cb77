/*
 * Looks up named images in the object MedicalHubApp.getTheme() returns, and defines four shared
 * size values, each from two equal numbers derived from q.c().B() when Theme is first initialised.
 */
package com.syvovia.isp.ui;

import com.codename1.o.q;
import com.codename1.o.w;
import com.syvovia.isp.MedicalHubApp;

public class Theme {

    public static w loadImage(String img) {
        return MedicalHubApp.getTheme().e(img);
    }

    /**
     * Integer division truncates: with B() at 1080 the sizes are 54, 108, 63 and 27 for small,
     * large, tiny and quarter.
     */
    public static com.codename1.o.c.a smallIconSize = new com.codename1.o.c.a(q.c().B() / 10 / 2, q.c().B() / 10 / 2);
    public static com.codename1.o.c.a largeIconSize = new com.codename1.o.c.a(q.c().B() / 10, q.c().B() / 10);
    public static com.codename1.o.c.a tinyIconSize = new com.codename1.o.c.a(q.c().B() / 17, q.c().B() / 17);
    public static com.codename1.o.c.a quarterIconSize = new com.codename1.o.c.a(q.c().B() / 10 / 4, q.c().B() / 10 / 4);

}
