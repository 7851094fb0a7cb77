// Stand-in for the internal interstitial adapter interface (renamed b.is): MediationInterstitialAdapter plus getInterstitialAdapterInfo.
package com.google.android.gms.b;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public interface is extends MediationInterstitialAdapter {
  Bundle getInterstitialAdapterInfo();
}
