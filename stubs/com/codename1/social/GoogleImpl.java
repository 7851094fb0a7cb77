// Stand-in for the Android port's com.codename1.social.GoogleImpl: the GoogleConnect instance, a lifecycle listener; no native sign-in.
package com.codename1.social;

import com.codename1.impl.android.LifecycleListener;

public class GoogleImpl extends GoogleConnect implements LifecycleListener {
    public static void init() { setImplClass(GoogleImpl.class); }
}
