/*
 * Event handler bound to one MainMenu that proceeds to the login screen only when p.a returns
 * true.
 */
package com.syvovia.isp.menu;

import com.codename1.o.p;

final class LogoutCommand implements com.codename1.o.b.b {
  private final MainMenu owner;

  private LogoutCommand(MainMenu owner) {
    this.owner = owner;
  }

  public static com.codename1.o.b.b create(MainMenu owner) {
    return new LogoutCommand(owner);
  }

  @Override
  public void a(com.codename1.o.b.a evt) {
    // A false result from p.a does nothing, leaving the current screen in place.
    if(p.a("Logout", "This will log you out", "Yes, Continue", "Not now")){
            owner.app.getLoginScreen().showLoginScreen();
        }
  }
}
