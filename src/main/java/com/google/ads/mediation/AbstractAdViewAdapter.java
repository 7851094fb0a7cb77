/*
 * Adapts mediation requests for banner, interstitial and native ads onto the Google Mobile Ads
 * SDK. Each request method builds one shared AdRequest through a(Context, MediationAdRequest,
 * Bundle, Bundle) and keeps the created AdView, InterstitialAd or AdLoader in field a, b or c. It
 * also attaches a nested relay (c, d or e) that forwards SDK callbacks to the mediation listener,
 * with this adapter as the source. Loaded native ads are wrapped in mapper a or b before being
 * handed on. onPause, onResume and onDestroy act on the stored banner view, and showInterstitial
 * depends on an earlier requestInterstitialAd.
 */
package com.google.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.internal.client.n;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;
import com.google.android.gms.ads.mediation.NativeContentAdMapper;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.b.gc;
import com.google.android.gms.b.is;

import java.util.Date;
import java.util.Set;

/**
 * Subclasses supply only the network-extras bundle through the abstract a(Bundle, Bundle); the
 * request building, the three callback relays and the two native mappers all live here.
 */
@gc
public abstract class AbstractAdViewAdapter implements MediationBannerAdapter, MediationNativeAdapter, is {

  /**
   * Banner view from the latest requestBannerAd, returned by getBannerView and used by onPause,
   * onResume and onDestroy; null before the first banner request and after onDestroy.
   */
  protected AdView a;
  /**
   * Interstitial from the latest requestInterstitialAd; showInterstitial dereferences it without a
   * null check.
   */
  protected InterstitialAd b;
  /**
   * Loader from the latest requestNativeAd, held in the field until onDestroy sets it to null.
   */
  private AdLoader c;

  /**
   * Produces the bundle that every AdRequest carries as AdMobAdapter network extras, from the
   * publisher's network extras and the server parameters.
   */
  protected abstract Bundle a(Bundle networkExtras, Bundle serverParameters);

  /**
   * Factory used by requestNativeAd for the loader builder; pubId is passed as the ad unit id.
   */
  AdLoader.Builder a(Context context, String pubId) {
    return new AdLoader.Builder(context, pubId);
  }

  /**
   * Turns mediation targeting into the AdRequest used by all three formats; optional values are
   * set only when present, so a null birthday, keyword set or location and a gender of 0 are
   * skipped.
   */
  AdRequest a(Context context, MediationAdRequest requestInfo, Bundle networkExtras, Bundle serverParameters) {
    AdRequest.Builder builder = new AdRequest.Builder();
    Date birthday = requestInfo.getBirthday();
    if (birthday != null) {
      builder.setBirthday(birthday);
    }
    int gender = requestInfo.getGender();
    if (gender != 0) {
      builder.setGender(gender);
    }
    Set<String> keywords = requestInfo.getKeywords();
    if (keywords != null) {
      for (String keyword : keywords) {
        builder.addKeyword(keyword);
      }
    }
    Location location = requestInfo.getLocation();
    if (location != null) {
      builder.setLocation(location);
    }
    // In testing mode, the value computed from the context is registered as a test device.
    if (requestInfo.isTesting()) {
      builder.addTestDevice(n.a().a(context));
    }
    // -1 leaves child-directed treatment unset; any other value tags the request, and only 1 maps
    // to true, so 0 calls tagForChildDirectedTreatment(false).
    if (requestInfo.taggedForChildDirectedTreatment() != -1) {
      builder.tagForChildDirectedTreatment(requestInfo.taggedForChildDirectedTreatment() == 1);
    }
    builder.setIsDesignedForFamilies(requestInfo.isDesignedForFamilies());
    // Extras are keyed by AdMobAdapter.class, and their contents come from the subclass's
    // a(Bundle, Bundle).
    builder.addNetworkExtrasBundle(AdMobAdapter.class, a(networkExtras, serverParameters));
    return builder.build();
  }

  /**
   * The ad unit id comes from the "pubid" server parameter; Bundle.getString yields null when the
   * key is absent.
   */
  public String a(Bundle serverParameters) {
    return serverParameters.getString("pubid");
  }

  /**
   * Only the banner view gets an explicit destroy call; the interstitial and loader fields are
   * simply set to null.
   */
  @Override
  public void onDestroy() {
    if (this.a != null) {
      this.a.destroy();
      this.a = null;
    }
    if (this.b != null) {
      this.b = null;
    }
    if (this.c != null) {
      this.c = null;
    }
  }

  /**
   * Each call creates a fresh AdView and overwrites field a, so getBannerView returns the latest
   * request's view; the size is rebuilt from width and height alone.
   */
  @Override
  public void requestBannerAd(Context context, MediationBannerListener bannerListener, Bundle serverParameters,
      AdSize size, MediationAdRequest requestInfo, Bundle networkExtras) {
    this.a = new AdView(context);
    this.a.setAdSize(new AdSize(size.getWidth(), size.getHeight()));
    this.a.setAdUnitId(a(serverParameters));
    // Relay c forwards load, failure and the lettered callbacks to bannerListener.
    this.a.setAdListener(new c(this, bannerListener));
    this.a.loadAd(a(context, requestInfo, networkExtras, serverParameters));
  }

  @Override
  public void requestInterstitialAd(Context context, MediationInterstitialListener interstitialListener, Bundle serverParameters,
      MediationAdRequest requestInfo, Bundle networkExtras) {
    this.b = new InterstitialAd(context);
    this.b.setAdUnitId(a(serverParameters));
    // Relay d forwards this interstitial's callbacks to interstitialListener.
    this.b.setAdListener(new d(this, interstitialListener));
    this.b.loadAd(a(context, requestInfo, networkExtras, serverParameters));
  }

  /**
   * Here the ad unit id is read straight from "pubid" instead of through a(Bundle), so an override
   * of a(Bundle) has no effect on native requests.
   */
  @Override
  public void requestNativeAd(Context context, MediationNativeListener nativeListener, Bundle serverParameters, NativeMediationAdRequest nativeRequest,
      Bundle networkExtras) {
    // The same relay e is the loader's general AdListener and its app-install and content
    // callback, so whichever format loads reaches nativeListener.
    e listener = new e(this, nativeListener);
    AdLoader.Builder builder = a(context, serverParameters.getString("pubid")).withAdListener(listener);
    NativeAdOptions options = nativeRequest.getNativeAdOptions();
    if (options != null) {
      builder.withNativeAdOptions(options);
    }
    // Only the requested formats are registered with the builder.
    if (nativeRequest.isAppInstallAdRequested()) {
      builder.forAppInstallAd(listener);
    }
    if (nativeRequest.isContentAdRequested()) {
      builder.forContentAd(listener);
    }
    this.c = builder.build();
    this.c.loadAd(a(context, nativeRequest, networkExtras, serverParameters));
  }

  /**
   * Pause and resume affect only the banner view; interstitial and native objects are not touched.
   */
  @Override
  public void onPause() {
    if (this.a != null) {
      this.a.pause();
    }
  }

  @Override
  public void onResume() {
    if (this.a != null) {
      this.a.resume();
    }
  }

  @Override
  public View getBannerView() {
    return this.a;
  }

  /**
   * Throws NullPointerException unless requestInterstitialAd ran first and onDestroy has not
   * cleared b since.
   */
  @Override
  public void showInterstitial() {
    this.b.show();
  }

  @Override
  public Bundle getInterstitialAdapterInfo() {
    return new MediationAdapter.a().a(1).a();
  }

  /**
   * Copies a loaded content ad into the mapper fields; headline, body, call to action and
   * advertiser go through toString, so each must be non-null.
   */
  static class b extends NativeContentAdMapper {

    private final NativeContentAd nativeContentAd;

    public b(NativeContentAd nativeContentAd) {
      this.nativeContentAd = nativeContentAd;
      setHeadline(nativeContentAd.getHeadline().toString());
      setImages(nativeContentAd.getImages());
      setBody(nativeContentAd.getBody().toString());
      setLogo(nativeContentAd.getLogo());
      setCallToAction(nativeContentAd.getCallToAction().toString());
      setAdvertiser(nativeContentAd.getAdvertiser().toString());
      // With both override flags set, trackView hands the original ad to the NativeAdView, so
      // impressions and clicks are handled through that view.
      setOverrideImpressionRecording(true);
      setOverrideClickHandling(true);
    }

    @Override
    public void trackView(View view) {
      // Views that are not a NativeAdView are ignored.
      if (view instanceof NativeAdView) {
        ((NativeAdView) view).setNativeAd(this.nativeContentAd);
      }
    }
  }

  /**
   * Same pattern as b for app-install ads: icon, star rating, store and price take the place of
   * logo and advertiser, and the star rating is unboxed with doubleValue.
   */
  static class a extends NativeAppInstallAdMapper {

    private final NativeAppInstallAd nativeAppInstallAd;

    public a(NativeAppInstallAd nativeAppInstallAd) {
      this.nativeAppInstallAd = nativeAppInstallAd;
      setHeadline(nativeAppInstallAd.getHeadline().toString());
      setImages(nativeAppInstallAd.getImages());
      setBody(nativeAppInstallAd.getBody().toString());
      setIcon(nativeAppInstallAd.getIcon());
      setCallToAction(nativeAppInstallAd.getCallToAction().toString());
      setStarRating(nativeAppInstallAd.getStarRating().doubleValue());
      setStore(nativeAppInstallAd.getStore().toString());
      setPrice(nativeAppInstallAd.getPrice().toString());
      setOverrideImpressionRecording(true);
      setOverrideClickHandling(true);
    }

    @Override
    public void trackView(View view) {
      if (view instanceof NativeAdView) {
        ((NativeAdView) view).setNativeAd(this.nativeAppInstallAd);
      }
    }
  }

  /**
   * Relays native loader callbacks to a MediationNativeListener; onAdLoaded is empty because a
   * successful load arrives through onAppInstallAdLoaded or onContentAdLoaded with a mapper.
   */
  static final class e extends AdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener,
      NativeContentAd.OnContentAdLoadedListener, com.google.android.gms.ads.internal.client.a {

    /**
     * Reported as the source on every forwarded callback.
     */
    final AbstractAdViewAdapter adapter;
    final MediationNativeListener listener;

    public e(AbstractAdViewAdapter adapter, MediationNativeListener listener) {
      this.adapter = adapter;
      this.listener = listener;
    }

    @Override
    public void onAdLoaded() {}

    /**
     * The lettered callbacks here forward one letter down: b goes to listener.a, c to b, d to c
     * and e to d.
     */
    @Override
    public void b() {
      this.listener.a(this.adapter);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
      this.listener.onAdFailedToLoad(this.adapter, errorCode);
    }

    @Override
    public void c() {
      this.listener.b(this.adapter);
    }

    @Override
    public void d() {
      this.listener.c(this.adapter);
    }

    @Override
    public void e() {
      this.listener.d(this.adapter);
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
      // Wraps the ad in mapper a before passing it on; content ads below use mapper b.
      this.listener.onAdLoaded(this.adapter, new a(nativeAppInstallAd));
    }

    @Override
    public void onContentAdLoaded(NativeContentAd nativeContentAd) {
      this.listener.onAdLoaded(this.adapter, new b(nativeContentAd));
    }
  }

  /**
   * Relays interstitial callbacks to a MediationInterstitialListener, each lettered callback to
   * the listener method with the same letter, with the adapter as source.
   */
  static final class d extends AdListener implements com.google.android.gms.ads.internal.client.a {

    final AbstractAdViewAdapter adapter;
    final MediationInterstitialListener listener;

    public d(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
      this.adapter = adapter;
      this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
      this.listener.onAdLoaded(this.adapter);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
      this.listener.onAdFailedToLoad(this.adapter, errorCode);
    }

    @Override
    public void b() {
      this.listener.b(this.adapter);
    }

    @Override
    public void c() {
      this.listener.c(this.adapter);
    }

    @Override
    public void d() {
      this.listener.d(this.adapter);
    }

    @Override
    public void e() {
      this.listener.e(this.adapter);
    }
  }

  /**
   * Same relay for banners, forwarding to a MediationBannerListener letter for letter.
   */
  static final class c extends AdListener implements com.google.android.gms.ads.internal.client.a {

    final AbstractAdViewAdapter adapter;
    final MediationBannerListener listener;

    public c(AbstractAdViewAdapter adapter, MediationBannerListener listener) {
      this.adapter = adapter;
      this.listener = listener;
    }

    @Override
    public void b() {
      this.listener.b(this.adapter);
    }

    @Override
    public void onAdLoaded() {
      this.listener.onAdLoaded(this.adapter);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
      this.listener.onAdFailedToLoad(this.adapter, errorCode);
    }

    @Override
    public void c() {
      this.listener.c(this.adapter);
    }

    @Override
    public void d() {
      this.listener.d(this.adapter);
    }

    @Override
    public void e() {
      this.listener.e(this.adapter);
    }
  }
}
