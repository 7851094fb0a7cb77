// Stand-in for the Android port's com.codename1.impl.android.AndroidNativeUtil: keeps the lifecycle listeners.
package com.codename1.impl.android;

import java.util.ArrayList;
import java.util.List;

public class AndroidNativeUtil {
    private static final List<LifecycleListener> lifecycleListeners = new ArrayList<>();

    /**
     * The listeners are only stored and never called, unlike on Android.
     */
    public static void addLifecycleListener(LifecycleListener listener) { lifecycleListeners.add(listener); }

    public static void removeLifecycleListener(LifecycleListener listener) { lifecycleListeners.remove(listener); }
}
