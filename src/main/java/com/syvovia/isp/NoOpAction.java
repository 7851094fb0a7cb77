/*
 * Shared stateless listener whose a method does nothing; instance() always returns the same
 * object.
 */
package com.syvovia.isp;

import com.codename1.o.b.a;
import com.codename1.o.b.b;

final class NoOpAction implements b {
    private static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    public static b instance() {
        return INSTANCE;
    }

    public void a(a evt) {
    }
}
