// Stand-in for com.google.android.gms.ads.AdRequest: keeps what its Builder was given.
package com.google.android.gms.ads;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.n;
import com.google.android.gms.ads.mediation.MediationAdapter;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdRequest {

  private final Builder b;
  public final int tagForChildDirectedTreatment;
  public final boolean designedForFamilies;

  AdRequest(Builder b) {
    this.b = b;
    tagForChildDirectedTreatment = b.childDirected;
    designedForFamilies = b.families;
  }

  public Date getBirthday() { return b.birthday; }

  public int getGender() { return b.gender; }

  public Set<String> getKeywords() { return b.keywords; }

  public Location getLocation() { return b.location; }

  /**
   * Unlike the SDK's hashed device id, this matches only an added id of "TEST-DEVICE-" plus the
   * app's package name.
   */
  public boolean isTestDevice(Context context) { return b.testDevices.contains(n.a().a(context)); }

  public Bundle getNetworkExtrasBundle(Class<? extends MediationAdapter> adapter) { return b.extras.get(adapter); }

  // Stand-in for AdRequest.Builder.
  public static class Builder {
    private Date birthday;
    private int gender;
    private final Set<String> keywords = new HashSet<>();
    private Location location;
    private final Set<String> testDevices = new HashSet<>();
    private int childDirected = -1;
    private boolean families;
    private final Map<Class<?>, Bundle> extras = new HashMap<>();

    public Builder setBirthday(Date birthday) { this.birthday = birthday; return this; }

    public Builder setGender(int gender) { this.gender = gender; return this; }

    public Builder addKeyword(String keyword) { keywords.add(keyword); return this; }

    public Builder setLocation(Location location) { this.location = location; return this; }

    public Builder addTestDevice(String testDevice) { testDevices.add(testDevice); return this; }

    public Builder tagForChildDirectedTreatment(boolean childDirected) { this.childDirected = childDirected ? 1 : 0; return this; }

    public Builder setIsDesignedForFamilies(boolean families) { this.families = families; return this; }

    public Builder addNetworkExtrasBundle(Class<? extends MediationAdapter> adapter, Bundle extras) { this.extras.put(adapter, extras); return this; }

    public AdRequest build() { return new AdRequest(this); }
  }
}
