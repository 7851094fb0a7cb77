// Stand-in for com.google.android.gms.ads.AdListener: ad events, empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {}
  public void onAdFailedToLoad(int errorCode) {}
  public void b() {}
  public void c() {}
  public void d() {}
  public void e() {}
}
