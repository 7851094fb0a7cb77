/*
 * Takes four buttons in tab index order, rb3, rb4, rb2 and rb from showPatientHome, which
 * registers it on tabs3. Each time a(source, destination) runs, it calls J(true) on the button for
 * destination only if that button's E() is false. source is never read, and destinations outside 0
 * to 3 change nothing.
 */
package com.syvovia.isp.actions;

import com.codename1.o.af;

final class TabSwitchListener implements com.codename1.o.b.g {
  private final af first;
  private final af second;
  private final af third;
  private final af fourth;

  private TabSwitchListener(af first, af second, af third, af fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public static com.codename1.o.b.g create(af first, af second, af third, af fourth) {
    return new TabSwitchListener(first, second, third, fourth);
  }

  @Override
  public void a(int source, int destination) {
    switch (destination) {
      case 0:
        if (!first.E()) {
          first.J(true);
        }
        break;
      case 1:
        if (!second.E()) {
          second.J(true);
        }
        break;
      case 2:
        if (!third.E()) {
          third.J(true);
        }
        break;
      case 3:
        if (!fourth.E()) {
          fourth.J(true);
        }
        break;
    }
  }
}
