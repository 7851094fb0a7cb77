// Stand-in for com.google.android.gms.ads.mediation.MediationInterstitialListener.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
  void onAdLoaded(MediationInterstitialAdapter adapter);
  void onAdFailedToLoad(MediationInterstitialAdapter adapter, int errorCode);
  void b(MediationInterstitialAdapter adapter);
  void c(MediationInterstitialAdapter adapter);
  void d(MediationInterstitialAdapter adapter);
  void e(MediationInterstitialAdapter adapter);
}
