// Stand-in for com.google.android.gms.ads.InterstitialAd: records its ad unit, listener, request and show; fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

  private String adUnitId;
  private AdListener listener;
  public AdRequest request;
  public boolean shown;

  public InterstitialAd(Context context) {}

  public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

  public String getAdUnitId() { return adUnitId; }

  public void setAdListener(AdListener listener) { this.listener = listener; }

  public AdListener getAdListener() { return listener; }

  public void loadAd(AdRequest request) { this.request = request; }

  public void show() { shown = true; }
}
