package com.syvovia.isp.actions;

/**
 * Forwards each event to HomeScreen.showAssessments with the screen captured at creation and keeps that
 * screen reachable.
 */
final class AssessmentsAction implements com.codename1.o.b.b {
  private final HomeScreen target;

  private AssessmentsAction(HomeScreen target) {
    this.target = target;
  }

  /**
   * Every call makes a new instance, so two registrations for one screen are distinct listeners.
   */
  public static com.codename1.o.b.b create(HomeScreen target) {
    return new AssessmentsAction(target);
  }

  @Override
  public void a(com.codename1.o.b.a event) {
    HomeScreen.showAssessments(this.target, event);
  }
}
