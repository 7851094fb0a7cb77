// Stand-in for com.google.android.gms.ads.AdView: records its size, ad unit, listener, request and pause/resume/destroy; fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

  private d size;
  private String adUnitId;
  private a_2 listener;
  public c_2 request;
  public String state;

  public AdView(Context context) { super(context); }

  public void setAdSize(d size) { this.size = size; }

  public d getAdSize() { return size; }

  public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

  public String getAdUnitId() { return adUnitId; }

  public void setAdListener(a_2 listener) { this.listener = listener; }

  public a_2 getAdListener() { return listener; }

  public void a(c_2 request) { this.request = request; }

  public void c() { state = "destroyed"; }

  public void b() { state = "paused"; }

  public void a() { state = "resumed"; }
}
