package com.syvovia.isp.actions;

import com.codename1.o.ak;

/**
 * Calls tabs.a(3, true) on each event. showPatientHome attaches it to rb, the fourth bar button.
 */
final class TabThreeSelector implements com.codename1.o.b.b {
  private final ak tabs;

  private TabThreeSelector(ak tabs) {this.tabs = tabs;}

  public static com.codename1.o.b.b create(ak tabs) {return new TabThreeSelector(tabs);}

  @Override
  public void a(com.codename1.o.b.a evt) {
    tabs.a(3, true);
  }
}
