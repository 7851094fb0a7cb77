// Stand-in for the Android port's com.codename1.impl.android.CodenameOneActivity: the activity the app's stub extends.
package com.codename1.impl.android;

import android.app.Activity;

public class CodenameOneActivity extends Activity {
    private boolean waitingForResult;
    private boolean waitingForPermissionResult;

    protected Object getApp() { return null; }

    public boolean a(String sku) { return false; }

    public String i() { return null; }

    public boolean isWaitingForPermissionResult() { return waitingForPermissionResult; }

    public void setWaitingForPermissionResult(boolean waiting) { waitingForPermissionResult = waiting; }

    protected void fireIntentResult() { }

    protected void setWaitingForResult(boolean waiting) { waitingForResult = waiting; }

    public boolean isWaitingForResult() { return waitingForResult; }
}
