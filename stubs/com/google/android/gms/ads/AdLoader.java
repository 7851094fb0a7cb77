// Stand-in for com.google.android.gms.ads.AdLoader: records what its Builder was given and the request; fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {

  public String adUnitId;
  public AdListener adListener;
  public NativeAdOptions options;
  public NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
  public NativeContentAd.OnContentAdLoadedListener contentListener;
  public AdRequest request;

  /**
   * Only stores the request: unlike the SDK's AdLoader, no ad is fetched and no listener is
   * called.
   */
  public void loadAd(AdRequest request) { this.request = request; }

  // Stand-in for AdLoader.Builder.
  public static class Builder {
    private final AdLoader loader = new AdLoader();

    public Builder(Context context, String adUnitId) { loader.adUnitId = adUnitId; }

    public Builder withAdListener(AdListener listener) { loader.adListener = listener; return this; }

    public Builder withNativeAdOptions(NativeAdOptions options) { loader.options = options; return this; }

    public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) { loader.appInstallListener = listener; return this; }

    public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) { loader.contentListener = listener; return this; }

    public AdLoader build() { return loader; }
  }
}
