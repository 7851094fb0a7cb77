// Stand-in for com.google.android.gms.ads.mediation.MediationBannerListener.
package com.google.android.gms.ads.mediation;

public interface MediationBannerListener {
  void onAdLoaded(MediationBannerAdapter adapter);
  void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode);
  void b(MediationBannerAdapter adapter);
  void c(MediationBannerAdapter adapter);
  void d(MediationBannerAdapter adapter);
  void e(MediationBannerAdapter adapter);
}
