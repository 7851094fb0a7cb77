package com.syvovia.isp.actions;

/**
 * Listener with no captured state besides its owner; each event goes to
 * DataInputManager.onRouteByRole.
 */
final class ClickAction implements com.codename1.o.b.b {
  private final DataInputManager actions;

  private ClickAction(DataInputManager actions) {this.actions = actions;}

  public static com.codename1.o.b.b create(DataInputManager actions) {return new ClickAction(actions);}

  @Override
  public void a(com.codename1.o.b.a evt) {
    DataInputManager.onRouteByRole(actions, evt);
  }
}
