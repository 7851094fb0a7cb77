package com.syvovia.isp.actions;

/**
 * Forwards each event to HomeScreen.startProfileSession with the screen captured at creation and keeps that
 * screen reachable.
 */
final class ProfileSessionAction implements com.codename1.o.b.b {
  private final HomeScreen target;

  private ProfileSessionAction(HomeScreen target) {
    this.target = target;
  }

  /**
   * Every call makes a new instance, so two registrations for one screen are distinct listeners.
   */
  public static com.codename1.o.b.b create(HomeScreen target) {
    return new ProfileSessionAction(target);
  }

  @Override
  public void a(com.codename1.o.b.a event) {
    HomeScreen.startProfileSession(this.target, event);
  }
}
