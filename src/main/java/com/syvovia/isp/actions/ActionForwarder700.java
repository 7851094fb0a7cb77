package com.syvovia.isp.actions;

/**
 * Forwards each event to HomeScreen.access$700 with the screen captured at creation and keeps that
 * screen reachable.
 */
final class ActionForwarder700 implements com.codename1.o.b.b {
  private final HomeScreen target;

  private ActionForwarder700(HomeScreen target) {
    this.target = target;
  }

  public static com.codename1.o.b.b create(HomeScreen target) {
    return new ActionForwarder700(target);
  }

  @Override
  public void a(com.codename1.o.b.a event) {
    HomeScreen.access$700(this.target, event);
  }
}
