// Stand-in for com.google.android.gms.ads.AdView: records its size, ad unit, listener, request and pause/resume/destroy; fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

  private AdSize size;
  private String adUnitId;
  private AdListener listener;
  public AdRequest request;
  public String state;

  public AdView(Context context) { super(context); }

  public void setAdSize(AdSize size) { this.size = size; }

  public AdSize getAdSize() { return size; }

  public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

  public String getAdUnitId() { return adUnitId; }

  public void setAdListener(AdListener listener) { this.listener = listener; }

  public AdListener getAdListener() { return listener; }

  /**
   * Only stores the request; unlike the SDK, no ad loads and the listener never fires.
   */
  public void loadAd(AdRequest request) { this.request = request; }

  public void destroy() { state = "destroyed"; }

  public void pause() { state = "paused"; }

  public void resume() { state = "resumed"; }
}
