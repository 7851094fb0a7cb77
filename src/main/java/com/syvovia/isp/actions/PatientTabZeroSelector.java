package com.syvovia.isp.actions;

import com.codename1.o.ak;

/**
 * Forwards each event unchanged to HomeScreen.selectPatientTabZero with the target captured at creation; it
 * holds no other state.
 */
final class PatientTabZeroSelector implements com.codename1.o.b.b {
  private final ak target;

  private PatientTabZeroSelector(ak target) {
    this.target = target;
  }

  /**
   * A new instance per call. The target is stored as given, including null, and used only when an
   * event arrives.
   */
  public static com.codename1.o.b.b create(ak target) {
    return new PatientTabZeroSelector(target);
  }

  @Override
  public void a(com.codename1.o.b.a event) {
    HomeScreen.selectPatientTabZero(this.target, event);
  }
}
