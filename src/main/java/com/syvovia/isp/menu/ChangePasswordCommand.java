package com.syvovia.isp.menu;

final class ChangePasswordCommand implements com.codename1.o.b.b {
  private final MainMenu owner;

  private ChangePasswordCommand(MainMenu owner) {
    this.owner = owner;
  }

  public static com.codename1.o.b.b create(MainMenu owner) {
    return new ChangePasswordCommand(owner);
  }

  @Override
  public void a(com.codename1.o.b.a evt) {
    // Same storage service as the profile entry, but this calls its no-argument showChangePassword().
    owner.app.getStorageService().showChangePassword();
  }
}
