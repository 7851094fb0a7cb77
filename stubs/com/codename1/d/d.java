// Stand-in for com.codename1.components.InfiniteScrollAdapter (renamed d.d): static hand-ons to the real adapter.
package com.codename1.d;

import com.codename1.components.InfiniteScrollAdapter;
import com.codename1.o.l;
import com.codename1.o.n;
import com.codename1.ui.Component;
import java.util.Arrays;

public final class d {
    public static void a(n c, Runnable fetch, boolean fetchNow) { InfiniteScrollAdapter.createInfiniteScroll(c, fetch, fetchNow); }

    public static void a(n c, l[] cmps, boolean more) {
        InfiniteScrollAdapter.addMoreComponents(c, Arrays.copyOf(cmps, cmps.length, Component[].class), more);
    }
}
