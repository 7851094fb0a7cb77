// Stand-in for com.google.android.gms.ads.formats.NativeAppInstallAd: the SDK's loaded app-install ad.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class NativeAppInstallAd extends NativeAd {
  public abstract CharSequence getHeadline();
  public abstract List<Image> getImages();
  public abstract CharSequence getBody();
  public abstract Image getIcon();
  public abstract CharSequence getCallToAction();
  public abstract Double getStarRating();
  public abstract CharSequence getStore();
  public abstract CharSequence getPrice();

  // Stand-in for NativeAppInstallAd.OnAppInstallAdLoadedListener.
  public interface OnAppInstallAdLoadedListener {
    void onAppInstallAdLoaded(NativeAppInstallAd ad);
  }
}
