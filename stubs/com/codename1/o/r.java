// Stand-in for com.codename1.ui.EncodedImage (renamed o.r): holds the real EncodedImage.
package com.codename1.o;

import com.codename1.ui.EncodedImage;
import java.io.IOException;
import java.io.InputStream;

public class r extends w {
    public r(EncodedImage real) { super(real); }

    public static r a(w image, boolean jpeg) { return new r(EncodedImage.createFromImage(image.real, jpeg)); }
    public static r a(InputStream in) throws IOException { return new r(EncodedImage.create(in)); }
}
