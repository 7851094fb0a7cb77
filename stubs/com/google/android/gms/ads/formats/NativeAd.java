// Stand-in for com.google.android.gms.ads.formats.NativeAd, with NativeAd.Image.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {

  // Stand-in for NativeAd.Image.
  public abstract static class Image {}
}
