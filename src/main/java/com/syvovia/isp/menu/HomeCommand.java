/*
 * Event handler bound to one MainMenu; each event asks the app's session service to route by role,
 * so it needs no state of its own.
 */
package com.syvovia.isp.menu;

final class HomeCommand implements com.codename1.o.b.b {
  private final MainMenu owner;

  private HomeCommand(MainMenu owner) {
    this.owner = owner;
  }

  public static com.codename1.o.b.b create(MainMenu owner) {
    return new HomeCommand(owner);
  }

  @Override
  public void a(com.codename1.o.b.a evt) {
    owner.app.getSessionService().routeByRole();
  }
}
