// Stand-in for com.google.android.gms.ads.internal.client.zza (renamed a): the ad-click listener.
package com.google.android.gms.ads.internal.client;

public interface a {
  void e();
}
