/*
 * Shared listener registered through f_2.a in MedicalHubApp.start. It calls f() on the event, logs
 * b() through Log.e when non-null, starts an asynchronous Log send, and passes a Connection Error
 * title, message and OK label to p.a.
 */
package com.syvovia.isp;

import com.codename1.io.Log;
import com.codename1.f.n;
import com.codename1.o.b.a;
import com.codename1.o.b.b;
import com.codename1.o.p;

final class NetworkErrorHandler implements b {
    private static final NetworkErrorHandler INSTANCE = new NetworkErrorHandler();

    private NetworkErrorHandler() {
    }

    public static b instance() {
        return INSTANCE;
    }

    public void a(a evt) {
        // The cast throws ClassCastException for any event that isn't an n.
        n r = (n) evt;
        r.f();
        if (r.b() != null) {
            Log.e(r.b());
        }
        Log.sendLogAsync();
        p.a("Connection Error", "There was a networking error when connecting to our server. Please check your internet connection", "OK", null);
    }
}
