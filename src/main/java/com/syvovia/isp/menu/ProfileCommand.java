package com.syvovia.isp.menu;

/**
 * Event handler bound to one MainMenu; each event calls the app storage service's showProfile with
 * null instead of any argument.
 */
final class ProfileCommand implements com.codename1.o.b.b {
  private final MainMenu owner;

  private ProfileCommand(MainMenu owner) {
    this.owner = owner;
  }

  public static com.codename1.o.b.b create(MainMenu owner) {
    return new ProfileCommand(owner);
  }

  @Override
  public void a(com.codename1.o.b.a evt) {
    owner.app.getStorageService().showProfile(null);
  }
}
