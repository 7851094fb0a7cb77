// Stand-in for com.google.android.gms.ads.mediation.MediationAdRequest (renamed b.a_2).
package com.google.android.gms.ads.b;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface a_2 {
  Date a();
  int b();
  Set<String> c();
  Location d();
  int e();
  boolean f();
  boolean g();
}
