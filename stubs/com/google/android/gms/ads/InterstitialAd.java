// Stand-in for com.google.android.gms.ads.InterstitialAd (renamed f): records its ad unit, listener, request and show; fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class f {

  private String adUnitId;
  private a_2 listener;
  public c_2 request;
  public boolean shown;

  public f(Context context) {}

  public void a(String adUnitId) { this.adUnitId = adUnitId; }

  public String getAdUnitId() { return adUnitId; }

  public void a(a_2 listener) { this.listener = listener; }

  public a_2 getAdListener() { return listener; }

  public void a(c_2 request) { this.request = request; }

  public void a() { shown = true; }
}
