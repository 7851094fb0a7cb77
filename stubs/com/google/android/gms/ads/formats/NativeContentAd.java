// Stand-in for com.google.android.gms.ads.formats.NativeContentAd: the SDK's loaded content ad.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class NativeContentAd extends NativeAd {
  public abstract CharSequence getHeadline();
  public abstract List<Image> getImages();
  public abstract CharSequence getBody();
  public abstract Image getLogo();
  public abstract CharSequence getCallToAction();
  public abstract CharSequence getAdvertiser();

  // Stand-in for NativeContentAd.OnContentAdLoadedListener.
  public interface OnContentAdLoadedListener {
    void onContentAdLoaded(NativeContentAd ad);
  }
}
