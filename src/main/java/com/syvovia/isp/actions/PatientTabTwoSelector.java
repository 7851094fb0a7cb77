package com.syvovia.isp.actions;

import com.codename1.o.ak;

/**
 * Forwards each event unchanged to HomeScreen.selectPatientTabTwo with the target captured at creation; it
 * holds no other state.
 */
final class PatientTabTwoSelector implements com.codename1.o.b.b {
  private final ak target;

  private PatientTabTwoSelector(ak target) {
    this.target = target;
  }

  /**
   * A new instance per call. The target is stored as given, including null, and used only when an
   * event arrives.
   */
  public static com.codename1.o.b.b create(ak target) {
    return new PatientTabTwoSelector(target);
  }

  @Override
  public void a(com.codename1.o.b.a event) {
    HomeScreen.selectPatientTabTwo(this.target, event);
  }
}
