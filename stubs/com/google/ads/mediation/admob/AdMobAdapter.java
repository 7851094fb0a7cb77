// Stand-in for com.google.ads.mediation.admob.AdMobAdapter: the concrete AdMob adapter; its network extras carry the server parameters.
package com.google.ads.mediation.admob;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {

  @Override
  protected Bundle a(Bundle networkExtras, Bundle serverParameters) {
    Bundle extras = networkExtras != null ? networkExtras : new Bundle();
    extras.putBundle("sdk_less_server_data", serverParameters);
    return extras;
  }
}
