// Stand-in for com.google.android.gms.ads.mediation.NativeMediationAdRequest (renamed b.l).
package com.google.android.gms.ads.b;

public interface l extends a_2 {
  com.google.android.gms.ads.formats.b h();
  boolean i();
  boolean j();
}
