package com.syvovia.isp.actions;

import com.codename1.o.ak;

/**
 * Calls tabs.a(0, true) on each event. showPhysicianHome attaches it to rb24, the first physician
 * bar button.
 */
final class TabZeroSelector implements com.codename1.o.b.b {
  private final ak tabs;

  private TabZeroSelector(ak tabs) {this.tabs = tabs;}

  public static com.codename1.o.b.b create(ak tabs) {return new TabZeroSelector(tabs);}

  @Override
  public void a(com.codename1.o.b.a evt) {
    tabs.a(0, true);
  }
}
