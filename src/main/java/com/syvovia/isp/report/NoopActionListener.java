/*
 * Keeps one shared listener instance whose callback does nothing, for rows that need a listener
 * but should not react.
 */
package com.syvovia.isp.report;

final class NoopActionListener implements com.codename1.o.b.b {

    private static final NoopActionListener instance = new NoopActionListener();

    private NoopActionListener() {
    }

    public static com.codename1.o.b.b instance() {
        return instance;
    }

    @Override
    public void a(com.codename1.o.b.a evt) {
        // noop
    }

}
