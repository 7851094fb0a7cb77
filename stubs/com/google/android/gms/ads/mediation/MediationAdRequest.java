// Stand-in for com.google.android.gms.ads.mediation.MediationAdRequest.
package com.google.android.gms.ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface MediationAdRequest {
  Date a();
  int b();
  Set<String> c();
  Location d();
  int e();
  boolean f();
  boolean g();
}
