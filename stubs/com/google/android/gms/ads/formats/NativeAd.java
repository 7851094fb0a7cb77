// Stand-in for com.google.android.gms.ads.formats.NativeAd (renamed a), with NativeAd.Image.
package com.google.android.gms.ads.formats;

public abstract class a {

  // Stand-in for NativeAd.Image.
  public abstract static class a_Image {}
}
