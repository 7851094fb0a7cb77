/*
 * Adapts a two-int callback to one static HomeScreen call; the listener holds only three final
 * references set once by create, so every call passes the same three, and all behavior lives in
 * HomeScreen.
 */
package com.syvovia.isp.actions;

import com.codename1.o.af;

/**
 * Passes both ints, in order, to HomeScreen.syncPhysicianRadioButtons together with three objects fixed at
 * creation.
 */
final class PhysicianTabSwitchListener implements com.codename1.o.b.g {
  private final af first;
  private final af second;
  private final af third;

  private PhysicianTabSwitchListener(af first, af second, af third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public static com.codename1.o.b.g create(af first, af second, af third) {
    return new PhysicianTabSwitchListener(first, second, third);
  }

  @Override
  public void a(int oldValue, int newValue) {
    HomeScreen.syncPhysicianRadioButtons(this.first, this.second, this.third, oldValue, newValue);
  }
}
