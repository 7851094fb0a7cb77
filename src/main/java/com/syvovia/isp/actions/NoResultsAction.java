package com.syvovia.isp.actions;

/**
 * Needs no captured state, so one shared instance serves every registration and forwards to
 * HomeScreen.showNoResults.
 */
final class NoResultsAction implements com.codename1.o.b.b {
  /**
   * Created when the class initializes, so get never returns null and always returns this same
   * object.
   */
  private static final NoResultsAction INSTANCE = new NoResultsAction();

  private NoResultsAction() {
  }

  public static com.codename1.o.b.b get() {
    return INSTANCE;
  }

  @Override
  public void a(com.codename1.o.b.a event) {
    HomeScreen.showNoResults(event);
  }
}
