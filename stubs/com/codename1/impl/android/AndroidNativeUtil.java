// Stand-in for the Android port's com.codename1.impl.android.AndroidNativeUtil: keeps the lifecycle listeners.
package com.codename1.impl.android;

import java.util.ArrayList;
import java.util.List;

public class AndroidNativeUtil {
    private static final List<l> lifecycleListeners = new ArrayList<>();

    public static void addLifecycleListener(l listener) { lifecycleListeners.add(listener); }

    public static void removeLifecycleListener(l listener) { lifecycleListeners.remove(listener); }
}
