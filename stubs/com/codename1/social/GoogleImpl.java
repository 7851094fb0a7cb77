// Stand-in for the Android port's com.codename1.social.GoogleImpl: the GoogleConnect instance, a lifecycle listener; no native sign-in.
package com.codename1.social;

import com.codename1.impl.android.l;

public class GoogleImpl extends a implements l {
    public static void init() { setImplClass(GoogleImpl.class); }
}
