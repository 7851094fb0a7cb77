/*
 * Walks one AdMobAdapter through banner, interstitial and native requests in that order and prints
 * the results instead of asserting them. One adapter, one Callbacks log and one full Request are
 * shared by all three sections, and print empties the log after each section so every printed
 * block shows only the callbacks that section caused. The native section reuses the banner's
 * request, adding native options and both ad types, so its printed request still carries every
 * value from Request.full().
 */
package com.google.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Does the Google Mobile Ads SDK's part: requests a banner, an interstitial and native ads from the AdMob adapter and prints what it got. */
@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterExample {

  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Reads back the AdRequest the adapter built, so the printout shows which mediation request
   * values reached it; isTestDevice needs the context, and the network extras shown are the ones
   * keyed by AdMobAdapter.
   */
  private String describe(AdRequest r) {
    return "birthday=" + r.getBirthday() + " gender=" + r.getGender() + " keywords=" + r.getKeywords() + " location=" + r.getLocation()
        + " testDevice=" + r.isTestDevice(context) + " childDirected=" + r.tagForChildDirectedTreatment + " families=" + r.designedForFamilies
        + " networkExtras=" + r.getNetworkExtrasBundle(AdMobAdapter.class);
  }

  /**
   * Clears the log after printing, so the next section starts from an empty list.
   */
  private static void print(AdSdk.Callbacks callbacks) {
    callbacks.calls.forEach(call -> System.out.println("  callback " + call));
    callbacks.calls.clear();
  }

  @Test
  public void run() throws Exception {
    AdMobAdapter adapter = new AdMobAdapter();
    AdSdk.Callbacks callbacks = new AdSdk.Callbacks(adapter);
    AdSdk.Request request = AdSdk.Request.full();

    Bundle extras = new Bundle();
    extras.putString("color_bg", "FFFFFF");
    // The extras bundle goes in as the banner's network extras; its single color entry makes the
    // bundle recognizable in the printed request.
    adapter.requestBannerAd(context, callbacks, AdSdk.server("pub-banner"), new AdSize(320, 50), request, extras);
    AdView view = (AdView) adapter.getBannerView();
    System.out.println("banner: AdView " + view.getAdSize().getWidth() + "x" + view.getAdSize().getHeight() + " adUnit=" + view.getAdUnitId());
    System.out.println("  request " + describe(view.request));
    AdSdk.raiseEvents(view.getAdListener());
    print(callbacks);
    // Each lifecycle call is echoed by the AdView's state string; after onDestroy the adapter
    // reports no banner view.
    adapter.onPause();
    System.out.print("  onPause -> AdView " + view.state);
    adapter.onResume();
    System.out.print(", onResume -> AdView " + view.state);
    adapter.onDestroy();
    System.out.println(", onDestroy -> AdView " + view.state + ", banner view now " + adapter.getBannerView());

    adapter.requestInterstitialAd(context, callbacks, AdSdk.server("pub-inter"), new AdSdk.Request(), null);
    InterstitialAd interstitial = adapter.b;
    System.out.println("interstitial: adUnit=" + interstitial.getAdUnitId() + " adapterInfo=" + adapter.getInterstitialAdapterInfo());
    System.out.println("  request " + describe(interstitial.request));
    adapter.showInterstitial();
    System.out.println("  showInterstitial -> shown=" + interstitial.shown);
    AdSdk.raiseEvents(interstitial.getAdListener());
    print(callbacks);

    request.options = new NativeAdOptions();
    // The loader's listeners are printed only as present or absent, so both ad types are asked for
    // here to show both as present.
    request.appInstall = request.content = true;
    adapter.requestNativeAd(context, callbacks, AdSdk.server("pub-native"), request, null);
    AdLoader loader = AdSdk.loader(adapter);
    System.out.println("native: AdLoader adUnit=" + loader.adUnitId + " options=" + (loader.options == request.options)
        + " appInstall=" + (loader.appInstallListener != null) + " content=" + (loader.contentListener != null));
    System.out.println("  request " + describe(loader.request));
    NativeAppInstallAd appAd = AdSdk.appInstallAd();
    // Feeds the loaded ads to the loader's listeners directly; each reaches Callbacks as a
    // native.onAdLoaded entry plus a stored mapper, in this order, so mappers.get(0) is the
    // app-install one.
    loader.appInstallListener.onAppInstallAdLoaded(appAd);
    loader.contentListener.onContentAdLoaded(AdSdk.contentAd());
    AdSdk.raiseEvents(loader.adListener);
    print(callbacks);
    NativeAdView adView = new NativeAdView(context);
    callbacks.mappers.get(0).trackView(adView);
    System.out.println("  app-install mapper trackView(NativeAdView) -> the view holds that ad: " + (adView.nativeAd == appAd));
  }
}
