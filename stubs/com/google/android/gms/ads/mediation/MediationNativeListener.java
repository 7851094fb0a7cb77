// Stand-in for com.google.android.gms.ads.mediation.MediationNativeListener (renamed b.h).
package com.google.android.gms.ads.b;

public interface h {
  void a(g adapter, i mapper);
  void a(g adapter, int errorCode);
  void a(g adapter);
  void b(g adapter);
  void c(g adapter);
  void d(g adapter);
}
