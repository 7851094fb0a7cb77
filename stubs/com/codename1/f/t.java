// Stand-in for com.codename1.io.Util (renamed f.t): static hand-ons to the real Util; g (xorDecode) returns its argument unchanged.
package com.codename1.f;

import com.codename1.io.Util;
import java.io.IOException;
import java.io.InputStream;

public class t {
    public static String a(InputStream in) throws IOException { return Util.readToString(in); }

    public static String[] b(String s, String separator) { return Util.split(s, separator); }

    public static String g(String s) { return s; }

    public static void a(String url, String fileName, com.codename1.o.b.b callback) {
        Util.downloadUrlToStorageInBackground(url, fileName, callback);
    }
}
