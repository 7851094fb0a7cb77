package com.syvovia.isp.actions;

/**
 * Forwards each event to HomeScreen.access$500 with the screen captured at creation and keeps that
 * screen reachable.
 */
final class ActionForwarder500 implements com.codename1.o.b.b {
  private final HomeScreen target;

  private ActionForwarder500(HomeScreen target) {
    this.target = target;
  }

  public static com.codename1.o.b.b create(HomeScreen target) {
    return new ActionForwarder500(target);
  }

  @Override
  public void a(com.codename1.o.b.a event) {
    HomeScreen.access$500(this.target, event);
  }
}
