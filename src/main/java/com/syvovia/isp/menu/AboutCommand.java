/*
 * Handles events with one shared, stateless instance from get(); each event passes a fixed title,
 * an about text ending in the AppVersion lookup, and "Ok" to p.a.
 */
package com.syvovia.isp.menu;

import com.codename1.o.p;
import com.codename1.o.q;

final class AboutCommand implements com.codename1.o.b.b {
  private static final AboutCommand INSTANCE = new AboutCommand();

  private AboutCommand() {
  }

  public static com.codename1.o.b.b get() {
    return INSTANCE;
  }

  @Override
  public void a(com.codename1.o.b.a evt) {
    p.a("About", "Psychiatric Intelligent Systems (Beta). Version "+q.c().a("AppVersion","0.0"), "Ok", null);
  }
}
