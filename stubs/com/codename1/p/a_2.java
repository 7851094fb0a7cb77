// Stand-in for com.codename1.util.Base64 (renamed p.a_2): b hands on to the real Base64, without line breaks.
package com.codename1.p;

import com.codename1.util.Base64;

public class a_2 {
    public static String b(byte[] data) { return Base64.encodeNoNewline(data); }
}
