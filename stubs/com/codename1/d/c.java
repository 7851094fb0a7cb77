// Stand-in for com.codename1.components.InfiniteProgress (renamed d.c): hands on to the real InfiniteProgress.
package com.codename1.d;

import com.codename1.components.InfiniteProgress;
import com.codename1.o.p;

public class c extends InfiniteProgress implements com.codename1.o.l {
    public p g_() { return new p(showInfiniteBlocking()); }
}
