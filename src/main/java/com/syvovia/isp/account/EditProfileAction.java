/*
 * Shared stateless handler given to the Edit Profile link; its a(evt) does nothing, so one
 * instance serves every caller.
 */
package com.syvovia.isp.account;

final class EditProfileAction implements com.codename1.o.b.b {

    private static final EditProfileAction INSTANCE = new EditProfileAction();

    private EditProfileAction() {
    }

    public static com.codename1.o.b.b getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(com.codename1.o.b.a evt) {
    }
}
