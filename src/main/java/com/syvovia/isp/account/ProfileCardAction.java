/*
 * Shared stateless handler given to the profile card; its a(evt) is empty, so tapping the card
 * does nothing.
 */
package com.syvovia.isp.account;

final class ProfileCardAction implements com.codename1.o.b.b {

    private static final ProfileCardAction INSTANCE = new ProfileCardAction();

    private ProfileCardAction() {
    }

    public static com.codename1.o.b.b getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(com.codename1.o.b.a evt) {
    }
}
