// Stand-in for com.google.android.gms.ads.mediation.MediationInterstitialListener (renamed b.f).
package com.google.android.gms.ads.b;

public interface f {
  void a(e adapter);
  void a(e adapter, int errorCode);
  void b(e adapter);
  void c(e adapter);
  void d(e adapter);
  void e(e adapter);
}
