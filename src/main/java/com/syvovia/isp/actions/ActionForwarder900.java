package com.syvovia.isp.actions;

import com.codename1.o.ak;

/**
 * Forwards each event unchanged to HomeScreen.access$900 with the target captured at creation; it
 * holds no other state.
 */
final class ActionForwarder900 implements com.codename1.o.b.b {
  private final ak target;

  private ActionForwarder900(ak target) {
    this.target = target;
  }

  public static com.codename1.o.b.b create(ak target) {
    return new ActionForwarder900(target);
  }

  @Override
  public void a(com.codename1.o.b.a event) {
    HomeScreen.access$900(this.target, event);
  }
}
