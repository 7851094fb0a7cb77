package com.syvovia.isp.actions;

/**
 * Needs no captured state, so one shared instance serves every registration and forwards to
 * HomeScreen.access$600.
 */
final class SingletonActionForwarder600 implements com.codename1.o.b.b {
  private static final SingletonActionForwarder600 INSTANCE = new SingletonActionForwarder600();

  private SingletonActionForwarder600() {
  }

  public static com.codename1.o.b.b get() {
    return INSTANCE;
  }

  @Override
  public void a(com.codename1.o.b.a event) {
    HomeScreen.access$600(event);
  }
}
