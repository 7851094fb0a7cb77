// Stand-in for com.google.android.gms.ads.mediation.MediationNativeListener.
package com.google.android.gms.ads.mediation;

public interface MediationNativeListener {
  void onAdLoaded(MediationNativeAdapter adapter, NativeAdMapper mapper);
  void onAdFailedToLoad(MediationNativeAdapter adapter, int errorCode);
  void a(MediationNativeAdapter adapter);
  void b(MediationNativeAdapter adapter);
  void c(MediationNativeAdapter adapter);
  void d(MediationNativeAdapter adapter);
}
