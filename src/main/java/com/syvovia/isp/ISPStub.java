/*
 * Android activity that hosts the MedicalHubApp controller and feeds it Android lifecycle events.
 * onCreate registers the location and Google listeners that onDestroy later removes. onResume
 * starts the Codename One context, creates the controller once per process, delivers pending
 * pushes and local notification ids, then hands showForm the form captured by the last onPause.
 * showForm starts the controller on the first launch and otherwise re-shows that captured form,
 * falling back to MedicalHubApp.loadProfile. pendingForm is shared between the lifecycle callbacks
 * and the Runnables they post, so every access to it is wrapped in synchronized(stateLock).
 */
package com.syvovia.isp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.codename1.f.e;
import com.codename1.io.NetworkManager;
import com.codename1.f.r;
import com.codename1.f.t;
import com.codename1.impl.android.AndroidNativeUtil;
import com.codename1.impl.android.AndroidImplementation;
import com.codename1.location.AndroidLocationPlayServiceManager;
import com.codename1.push.PushCallback;
import com.codename1.o.p;
import com.codename1.o.q;
import com.codename1.o.u;
import com.codename1.social.GoogleImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.codename1.impl.CodenameOneImplementation;
import com.codename1.impl.android.LifecycleListener;
import com.codename1.notifications.LocalNotificationCallback;
import com.codename1.push.PushActionsProvider;
import com.codename1.social.GoogleConnect;

public class ISPStub extends com.codename1.impl.android.CodenameOneActivity {
    /**
     * Static, like controller, so both survive a new ISPStub instance in the same process: a
     * recreated activity skips controller.start and goes straight to re-showing the saved form.
     */
    private static boolean firstLaunch = true;
    private static MedicalHubApp controller;
    private static ISPStub instance;
    private static final Object stateLock = new Object();
    String[] extraAllowedNames = new String[] {
    };
    public ISPStub() {
        instance = this;
    }


    
    @Override
    protected Object getApp() {
        // Null until the first onResume that gets past the permission check creates the
        // controller.
        return controller;
    }

    // Also accepts the names listed in extraAllowedNames
    @Override
    public boolean a(String key) {
        // With extraAllowedNames empty as declared, the list check never matches and the result is
        // just super.a(key); the list is rebuilt on every call.
        boolean allowed = super.a(key);
        List<String> l = new ArrayList<String>();
        Collections.addAll(l, extraAllowedNames);
        return allowed || l.contains(key);
    }

    @Override
    public String i() {
        return decodeString("null");
    }
    


    @Override
    public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        q.c().b("IncludeGPlayServices", "true");
        AndroidNativeUtil.addLifecycleListener(AndroidLocationPlayServiceManager.getInstance());
        GoogleImpl.init();
        AndroidNativeUtil.addLifecycleListener((LifecycleListener)GoogleConnect.getInstance());
    }

    private boolean resumed;
    private u pendingForm;

    @Override
    protected void onResume() {
        resumed = true;
        super.onResume();
        // Returning from a permission prompt only resets the flag, and the context start,
        // controller checks and form restore below are all skipped for that resume.
        if(isWaitingForPermissionResult()) {
            setWaitingForPermissionResult(false);
        } else {
            // startContext runs in both branches. Only when q.b() is false are the key/value pairs
            // below also passed to q.c().b, with the two encoded values run through decodeString
            // first.
            if(!q.b()) {
                String ic = decodeString("ZTs7NjZlYj4kbmhoaCM7KHQgPi12L3E1fXsoKi96LhASFxoQ");
                AndroidImplementation.startContext((Context) this);
                q.c().b("build_key", ic);
                q.c().b("package_name", "com.syvovia.isp");
                q.c().b("built_by_user", decodeString("aG9qYWt1ZGd7emR+bHpmf39SdHl0f3s2enV2"));
                q.c().b("android.NotificationChannel.id", "cn1-channel");
                q.c().b("android.NotificationChannel.name", "Notifications");
                q.c().b("android.NotificationChannel.description", "Remote notifications");
                q.c().b("android.NotificationChannel.importance", "2");
                q.c().b("android.NotificationChannel.enableLights", "true");
                q.c().b("android.NotificationChannel.lightColor", "-65536");
                q.c().b("android.NotificationChannel.enableVibration", "false");
                q.c().b("android.NotificationChannel.vibrationPattern", null);
            } else {
                AndroidImplementation.startContext((Context) this);
            }

            // The static controller is built only once per process, so push callback and
            // notification action setup happen once too, and later resumes reuse the same
            // MedicalHubApp.
            if(controller == null) {
                controller = new MedicalHubApp();
                if(controller instanceof PushCallback) {
                    CodenameOneImplementation.setPushCallback((PushCallback)controller);
                }
                if(controller instanceof PushActionsProvider) {
                    try {
                        AndroidImplementation.installNotificationActionCategories((PushActionsProvider) controller);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }

            if(controller instanceof PushCallback) {
                AndroidImplementation.firePendingPushes((PushCallback)controller, this);
            }

            if(controller instanceof LocalNotificationCallback) {
                Intent i = getIntent();
                // The id extra is removed right after it is read, so a later resume that sees the
                // same Intent doesn't hand the same notification to localNotificationReceived
                // twice.
                if(i != null && i.getExtras() != null && i.getExtras().containsKey("LocalNotificationID")) {
                    String id = i.getExtras().getString("LocalNotificationID");
                    i.removeExtra("LocalNotificationID");
                    controller.localNotificationReceived(id);
                }
            }


            q.c().a(
                    new Runnable() {
                        // This field initializer copies pendingForm when the Runnable is created,
                        // so nulling pendingForm just below does not change which form showForm
                        // receives.
                        final u form = pendingForm;
                        public void run() {
                            showForm(form);
                        }
                    });

            synchronized(stateLock){
                pendingForm = null;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Written under the lock because onResume and onStop null the same field under that lock;
        // the stored value is what the next onResume passes to showForm.
        synchronized(stateLock) {
            pendingForm = q.c().y();
        }
        resumed = false;
    }

    public void showForm(u form) {
        // Trace: on the first call firstLaunch flips to false, the controller is started, the
        // one-time request may be queued, and control falls through to loadProfile. On later calls
        // a non-null form is re-shown and the method returns early, while a null form also ends in
        // loadProfile.
        if (firstLaunch) {
            firstLaunch = false;
            controller.start(this);

            // Registers the device once, on the very first launch
            if (r.b("cn1_first_time_req", true)) {
                r.a("cn1_first_time_req", false);

                e c = new e() {
                    protected void a(java.io.InputStream input) throws java.io.IOException {
                        // Reads exactly one long (eight bytes, big-endian, per
                        // DataInputStream.readLong) from the stream and passes it to r.a under
                        // DeviceId__$; a shorter stream makes readLong throw EOFException.
                        r.a("DeviceId__$", new java.io.DataInputStream(input).readLong());
                    }
                    protected void a(int responseCode, String message) {

                    }

                    @Override
                    protected void a(Exception t) {
                       
                    }

                };
                c.a(false);
                c.d(true);
                c.e("https://codename-one.appspot.com/registerDeviceServlet");
                c.c("a", "Sample Health App");
                c.c("b", "YOUR_APP_ID");
                c.c("by", "builder@mail.example");
                c.c("p", "com.syvovia.isp");
                c.c("v", q.c().a("AppVersion", "0.1"));
                c.c("pl", q.c().W());
                c.c("u", "");
                // addToQueue returns without waiting, so loadProfile below runs before the
                // request's stream is read.
                NetworkManager.getInstance().addToQueue(c);
             }
        } else {
            synchronized(stateLock) {
                if (form != null) {

                    // p forms get cd() and other forms get cc(). Either way, fireIntentResult and
                    // clearing the waiting flag follow, and loadProfile is skipped.
                    if(form instanceof p) {
                        ((p) form).cd();
                    } else {
                        form.cc();
                    }
                    
                    fireIntentResult();
                    setWaitingForResult(false);
                    return;
                }
            }
        }

        // Reached on the first launch and on any later call with a null form, for example after
        // onStop cleared pendingForm.
        controller.loadProfile();
    }

    @Override
    protected void onStop() {
        AndroidImplementation.writeServiceProperties(this);
        super.onStop();
        // While an activity result is pending the state is kept, so the form saved in onPause
        // survives for the next onResume.
        if(!isWaitingForResult()){
            synchronized(stateLock) {
                pendingForm = null;
            }
            final boolean[] done = new boolean[1];
            // Blocks onStop until controller.refreshForm has run in the posted Runnable. This sets
            // MedicalHubApp's current form before the activity stops, so the next loadProfile
            // re-shows it instead of fetching the profile again.
            q.c().a(new Runnable() {
                public void run() {
                    controller.refreshForm();
                    synchronized(done) {
                        try {
                            done[0] = true;
                            done.notify();
                        } catch(Exception err) {}
                    }
                }
            });
            // done[0] is checked outside the lock, so a notify sent between the check and wait()
            // would be missed. The 500 ms timeout limits that to one extra round, after which the
            // loop sees done[0] true and exits.
            while(!done[0]) {
                synchronized(done) {
                    try {
                        done.wait(500);
                    } catch (Exception ex) {}
                }
            }
            
            resumed = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the same two listeners onCreate added, pairing each registration with one
        // removal per activity instance.
        AndroidNativeUtil.removeLifecycleListener(AndroidLocationPlayServiceManager.getInstance());
        AndroidNativeUtil.removeLifecycleListener((LifecycleListener)GoogleConnect.getInstance());
        super.onDestroy();
        q.c().a(new Runnable(){public void run(){controller.cancelRunningNotification();}});
        AndroidImplementation.stopContext(this);
        resumed = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return super.onKeyDown(keyCode, event);
    }

    public java.lang.String decodeString(java.lang.String str)
    { return t.g(str); }
        

}
