// Stand-in for com.google.android.gms.ads.formats.NativeAdView: a FrameLayout that records the native ad bound to it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

  public NativeAd nativeAd;

  public NativeAdView(Context context) { super(context); }

  public void setNativeAd(NativeAd nativeAd) { this.nativeAd = nativeAd; }
}
