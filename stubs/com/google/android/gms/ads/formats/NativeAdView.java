// Stand-in for com.google.android.gms.ads.formats.NativeAdView: a FrameLayout that records the native ad bound to it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

  public a nativeAd;

  public NativeAdView(Context context) { super(context); }

  public void setNativeAd(a nativeAd) { this.nativeAd = nativeAd; }
}
