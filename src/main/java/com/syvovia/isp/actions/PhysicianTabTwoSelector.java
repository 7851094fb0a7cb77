package com.syvovia.isp.actions;

import com.codename1.o.ak;

/**
 * Forwards each event unchanged to HomeScreen.selectPhysicianTabTwo with the target captured at creation; it
 * holds no other state.
 */
final class PhysicianTabTwoSelector implements com.codename1.o.b.b {
  private final ak target;

  private PhysicianTabTwoSelector(ak target) {
    this.target = target;
  }

  /**
   * A new instance per call. The target is stored as given, including null, and used only when an
   * event arrives.
   */
  public static com.codename1.o.b.b create(ak target) {
    return new PhysicianTabTwoSelector(target);
  }

  @Override
  public void a(com.codename1.o.b.a event) {
    HomeScreen.selectPhysicianTabTwo(this.target, event);
  }
}
