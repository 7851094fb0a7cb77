/*
 * A separate type from NoOpAction with the same empty a method; instance() always returns one
 * shared object.
 */
package com.syvovia.isp;

import com.codename1.o.b.a;
import com.codename1.o.b.b;

final class NoOpActionTwo implements b {
    private static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

    private NoOpActionTwo() {
    }

    public static b instance() {
        return INSTANCE;
    }

    public void a(a evt) {
    }
}
