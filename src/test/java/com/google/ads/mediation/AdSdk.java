/*
 * Supplies the host side of the adapter for the tests: server builds the parameters bundle,
 * Request answers the adapter's questions about the mediation request, Callbacks records every
 * mediation callback as a string, and appInstallAd and contentAd give fixed native ads.
 * raiseEvents plays events into whatever AdListener the adapter registered, and the resulting
 * Callbacks log is what the tests compare. loader reaches the adapter's loader by reflection.
 */
package com.google.ads.mediation;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;
import com.google.android.gms.ads.mediation.NativeContentAdMapper;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The Google Mobile Ads SDK's part around the adapter: the mediation request, listeners that log each callback, loaded native ads. */
final class AdSdk {

  /**
   * The server parameters bundle holds only the pubid key; e.g. server("pub-inter") must lead to
   * pubid pub-inter inside the built request's network extras.
   */
  static Bundle server(String pubId) {
    Bundle b = new Bundle();
    b.putString("pubid", pubId);
    return b;
  }

  /** A mediation request; the defaults are those of a request that sets nothing. */
  static class Request implements NativeMediationAdRequest {
    Date birthday;
    int gender;
    Set<String> keywords;
    Location location;
    /**
     * Starts at -1 rather than the int default 0; the tests expect the built AdRequest to carry
     * this value unchanged.
     */
    int childDirected = -1;
    /**
     * appInstall and content stay false unless a test sets them, full() included.
     */
    boolean testing, families, appInstall, content;
    NativeAdOptions options;

    /** A request with every value set. */
    static Request full() {
      Request r = new Request();
      // 86400000 ms is one day, so the birthday is 3650 days after the epoch.
      r.birthday = new Date(86400000L * 3650);
      r.gender = 2;
      // A LinkedHashSet keeps the keywords in insertion order, so printed output stays stable.
      r.keywords = new LinkedHashSet<>(Arrays.asList("health", "clinic"));
      // The tests compare the location by identity, so the coordinates only make it readable in
      // printouts.
      r.location = new Location("gps");
      r.location.setLatitude(45.5);
      r.location.setLongitude(-73.6);
      r.childDirected = 1;
      r.testing = r.families = true;
      return r;
    }

    public Date getBirthday() { return birthday; }
    public int getGender() { return gender; }
    public Set<String> getKeywords() { return keywords; }
    public Location getLocation() { return location; }
    public int taggedForChildDirectedTreatment() { return childDirected; }
    public boolean isTesting() { return testing; }
    public boolean isDesignedForFamilies() { return families; }
    public NativeAdOptions getNativeAdOptions() { return options; }
    public boolean isAppInstallAdRequested() { return appInstall; }
    public boolean isContentAdRequested() { return content; }
  }

  /** The banner, interstitial and native listeners: each callback is logged with what the adapter passed. */
  static class Callbacks implements MediationBannerListener, MediationInterstitialListener, MediationNativeListener {
    /**
     * The adapter under test, compared by identity in log so its callbacks print as "adapter" and
     * any other source as "other" plus its string.
     */
    final Object adapter;
    final List<String> calls = new ArrayList<>();
    final List<NativeAdMapper> mappers = new ArrayList<>();

    Callbacks(Object adapter) { this.adapter = adapter; }

    private void log(String call, Object ad, Object value) {
      // Formats one entry: log("banner.onAdFailedToLoad", adapter, 3) adds
      // banner.onAdFailedToLoad(adapter, 3); a null value adds no second argument.
      calls.add(call + "(" + (ad == adapter ? "adapter" : "other " + ad) + (value == null ? "" : ", " + value) + ")");
    }

    public void onAdLoaded(MediationBannerAdapter ad) { log("banner.onAdLoaded", ad, null); }
    public void onAdFailedToLoad(MediationBannerAdapter ad, int error) { log("banner.onAdFailedToLoad", ad, error); }
    /**
     * These single-letter banner methods are logged under the event names the tests expect:
     * opened, closed, left application and clicked, in that order.
     */
    public void b(MediationBannerAdapter ad) { log("banner.onAdOpened", ad, null); }
    public void c(MediationBannerAdapter ad) { log("banner.onAdClosed", ad, null); }
    public void d(MediationBannerAdapter ad) { log("banner.onAdLeftApplication", ad, null); }
    public void e(MediationBannerAdapter ad) { log("banner.onAdClicked", ad, null); }
    public void onAdLoaded(MediationInterstitialAdapter ad) { log("interstitial.onAdLoaded", ad, null); }
    public void onAdFailedToLoad(MediationInterstitialAdapter ad, int error) { log("interstitial.onAdFailedToLoad", ad, error); }
    public void b(MediationInterstitialAdapter ad) { log("interstitial.onAdOpened", ad, null); }
    public void c(MediationInterstitialAdapter ad) { log("interstitial.onAdClosed", ad, null); }
    public void d(MediationInterstitialAdapter ad) { log("interstitial.onAdLeftApplication", ad, null); }
    public void e(MediationInterstitialAdapter ad) { log("interstitial.onAdClicked", ad, null); }
    /**
     * The mapper is kept before logging, so mappers and native.onAdLoaded entries share one order
     * and index 0 is the first ad loaded.
     */
    public void onAdLoaded(MediationNativeAdapter ad, NativeAdMapper mapper) { mappers.add(mapper); log("native.onAdLoaded", ad, describe(mapper)); }
    public void onAdFailedToLoad(MediationNativeAdapter ad, int error) { log("native.onAdFailedToLoad", ad, error); }
    public void a(MediationNativeAdapter ad) { log("native.onAdOpened", ad, null); }
    public void b(MediationNativeAdapter ad) { log("native.onAdClosed", ad, null); }
    public void c(MediationNativeAdapter ad) { log("native.onAdLeftApplication", ad, null); }
    public void d(MediationNativeAdapter ad) { log("native.onAdClicked", ad, null); }
  }

  /** Every event of an AdListener, as the SDK raises them: loaded, failed (code 3), opened, closed, left application, clicked. */
  static void raiseEvents(AdListener listener) {
    listener.onAdLoaded();
    listener.onAdFailedToLoad(3);
    listener.b();
    listener.c();
    listener.d();
    listener.e();
  }

  static String describe(NativeAdMapper m) {
    // Any mapper that is not an app-install one is cast to a content mapper; another mapper type
    // would throw ClassCastException.
    if (m instanceof NativeAppInstallAdMapper) {
      NativeAppInstallAdMapper app = (NativeAppInstallAdMapper) m;
      return "app-install " + app.getHeadline() + "|" + app.getBody() + "|" + app.getCallToAction() + "|" + app.getStarRating() + "|"
          + app.getStore() + "|" + app.getPrice() + "|" + app.getIcon() + "|" + app.getImages() + overrides(m);
    }
    NativeContentAdMapper content = (NativeContentAdMapper) m;
    return "content " + content.getHeadline() + "|" + content.getBody() + "|" + content.getCallToAction() + "|" + content.getAdvertiser() + "|"
        + content.getLogo() + "|" + content.getImages() + overrides(m);
  }

  private static String overrides(NativeAdMapper m) {
    // Appends both override flags, e.g. |overrides true/true, as the tests expect for both native
    // ads.
    return "|overrides " + m.getOverrideImpressionRecording() + "/" + m.getOverrideClickHandling();
  }

  static NativeAd.Image image(String name) {
    // Only toString is given, so describe prints the name, e.g. icon, and an image list prints as
    // [screenshot].
    return new NativeAd.Image() {
      @Override public String toString() { return name; }
    };
  }

  static NativeAppInstallAd appInstallAd() {
    // Fixed values; describe turns this ad into app-install Mood Diary|Track your
    // mood|Install|4.5|Google Play|Free|icon|[screenshot] followed by the override flags.
    return new NativeAppInstallAd() {
      public CharSequence getHeadline() { return "Mood Diary"; }
      public List<NativeAd.Image> getImages() { return Arrays.asList(image("screenshot")); }
      public CharSequence getBody() { return "Track your mood"; }
      public NativeAd.Image getIcon() { return image("icon"); }
      public CharSequence getCallToAction() { return "Install"; }
      public Double getStarRating() { return 4.5; }
      public CharSequence getStore() { return "Google Play"; }
      public CharSequence getPrice() { return "Free"; }
    };
  }

  static NativeContentAd contentAd() {
    return new NativeContentAd() {
      public CharSequence getHeadline() { return "Sleep better"; }
      public List<NativeAd.Image> getImages() { return Arrays.asList(image("photo")); }
      public CharSequence getBody() { return "Ten tips"; }
      public NativeAd.Image getLogo() { return image("logo"); }
      public CharSequence getCallToAction() { return "Read"; }
      public CharSequence getAdvertiser() { return "Health Weekly"; }
    };
  }

  /** The AdLoader the adapter built (the adapter keeps it private). */
  static AdLoader loader(AbstractAdViewAdapter adapter) throws ReflectiveOperationException {
    // getDeclaredField sees only fields declared by that exact class, so the lookup names
    // AbstractAdViewAdapter rather than the runtime class; setAccessible lets the private field be
    // read.
    Field f = AbstractAdViewAdapter.class.getDeclaredField("c");
    f.setAccessible(true);
    return (AdLoader) f.get(adapter);
  }
}
