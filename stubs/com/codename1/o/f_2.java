// Stand-in for com.codename1.ui.CN (renamed o.f_2): hands on to the real CN statics.
package com.codename1.o;

import com.codename1.ui.CN;
import com.codename1.ui.events.ActionListener;

public class f_2 {
    public static void a(int threadCount) { CN.updateNetworkThreadCount(threadCount); }
    public static void a(com.codename1.o.b.b listener) { CN.addNetworkErrorListener((ActionListener) listener); }
    /**
     * A plain Form comes back as null, unlike CN.getCurrentForm.
     */
    public static u a() { return u.of(CN.getCurrentForm()); }
}
