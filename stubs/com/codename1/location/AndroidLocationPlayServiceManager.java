// Stand-in for the Android port's com.codename1.location.AndroidLocationPlayServiceManager: the lifecycle listener instance only.
package com.codename1.location;

import com.codename1.impl.android.LifecycleListener;

public class AndroidLocationPlayServiceManager implements LifecycleListener {
    private static final AndroidLocationPlayServiceManager instance = new AndroidLocationPlayServiceManager();

    public static AndroidLocationPlayServiceManager getInstance() { return instance; }
}
