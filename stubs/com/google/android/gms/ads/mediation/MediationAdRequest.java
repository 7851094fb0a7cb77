// Stand-in for com.google.android.gms.ads.mediation.MediationAdRequest.
package com.google.android.gms.ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface MediationAdRequest {
  Date getBirthday();
  int getGender();
  Set<String> getKeywords();
  Location getLocation();
  int taggedForChildDirectedTreatment();
  boolean isTesting();
  boolean isDesignedForFamilies();
}
