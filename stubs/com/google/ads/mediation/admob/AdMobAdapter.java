// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (renamed a.a): the concrete AdMob adapter; its network extras carry the server parameters.
package com.google.a.b.a;

import android.os.Bundle;

public final class a extends com.google.a.b.a_2 {

  @Override
  protected Bundle a(Bundle networkExtras, Bundle serverParameters) {
    Bundle extras = networkExtras != null ? networkExtras : new Bundle();
    extras.putBundle("sdk_less_server_data", serverParameters);
    return extras;
  }
}
