package com.syvovia.isp.actions;

/**
 * Forwards each event to HomeScreen.access$400 with the screen captured at creation and keeps that
 * screen reachable.
 */
final class ActionForwarder400 implements com.codename1.o.b.b {
  private final HomeScreen target;

  private ActionForwarder400(HomeScreen target) {
    this.target = target;
  }

  public static com.codename1.o.b.b create(HomeScreen target) {
    return new ActionForwarder400(target);
  }

  @Override
  public void a(com.codename1.o.b.a event) {
    HomeScreen.access$400(this.target, event);
  }
}
