// Stand-in for the Android port's com.codename1.impl.android.LifecycleListener: nothing here calls its callbacks.
package com.codename1.impl.android;

public interface LifecycleListener {
}
