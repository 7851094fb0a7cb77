/*
 * Checks AdMobAdapter against the logging listeners and fixed ads of AdSdk: the AdRequest it
 * builds must carry every mediation request value plus the publisher id, each SDK listener event
 * must reach the mediation listener once and in order, and the banner view must follow pause,
 * resume and destroy. JUnit makes a new instance per test method, so each test gets a fresh
 * adapter and an empty Callbacks log. Native tests read the adapter's loader through AdSdk.loader.
 */
package com.google.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final AdMobAdapter adapter = new AdMobAdapter();
  private final AdSdk.Callbacks callbacks = new AdSdk.Callbacks(adapter);

  /**
   * Compares the built AdRequest field by field with the mediation request: a null keyword set
   * must come out empty, the location must be the same instance, and childDirected is compared as
   * an int. Given extras must be the very bundle used as network extras; with null extras only the
   * nested sdk_less_server_data bundle is checked, whose pubid must equal the one from
   * AdSdk.server, e.g. pub-banner.
   */
  private void assertRequest(AdRequest r, AdSdk.Request q, Bundle extras, String pubId) {
    assertEquals(q.birthday, r.getBirthday());
    assertEquals(q.gender, r.getGender());
    assertEquals(q.keywords == null ? Collections.emptySet() : q.keywords, r.getKeywords());
    assertSame(q.location, r.getLocation());
    assertEquals(q.testing, r.isTestDevice(context));
    assertEquals(q.childDirected, r.tagForChildDirectedTreatment);
    assertEquals(q.families, r.designedForFamilies);
    Bundle networkExtras = r.getNetworkExtrasBundle(AdMobAdapter.class);
    if (extras != null) {
      assertSame(extras, networkExtras);
    }
    assertEquals(pubId, networkExtras.getBundle("sdk_less_server_data").getString("pubid"));
  }

  /**
   * Builds the log AdSdk.raiseEvents should cause: events("banner", true) yields six entries from
   * banner.onAdLoaded(adapter) through banner.onAdClicked(adapter), with the failure logged as
   * code 3; loaded=false drops the first entry, since the native test expects loads only through
   * mappers.
   */
  private static List<String> events(String kind, boolean loaded) {
    List<String> l = new ArrayList<>();
    if (loaded) {
      l.add(kind + ".onAdLoaded(adapter)");
    }
    l.add(kind + ".onAdFailedToLoad(adapter, 3)");
    for (String e : new String[] {"Opened", "Closed", "LeftApplication", "Clicked"}) {
      l.add(kind + ".onAd" + e + "(adapter)");
    }
    return l;
  }

  @Test
  public void bannerLoadsAnAdViewPassesItsEventsOnAndFollowsTheLifecycle() {
    AdSdk.Request request = AdSdk.Request.full();
    Bundle extras = new Bundle();
    extras.putString("color_bg", "FFFFFF");
    adapter.requestBannerAd(context, callbacks, AdSdk.server("pub-banner"), new AdSize(320, 50), request, extras);
    AdView view = (AdView) adapter.getBannerView();
    assertEquals(320, view.getAdSize().getWidth());
    assertEquals(50, view.getAdSize().getHeight());
    assertEquals("pub-banner", view.getAdUnitId());
    assertRequest(view.request, request, extras, "pub-banner");
    AdSdk.raiseEvents(view.getAdListener());
    // Every raised AdListener event must appear, once and in order, as a banner callback naming
    // this adapter.
    assertEquals(events("banner", true), callbacks.calls);
    adapter.onPause();
    assertEquals("paused", view.state);
    adapter.onResume();
    assertEquals("resumed", view.state);
    adapter.onDestroy();
    assertEquals("destroyed", view.state);
    // After destroy the adapter drops its banner view.
    assertNull(adapter.getBannerView());
  }

  @Test
  public void interstitialLoadsShowsOnRequestAndPassesItsEventsOn() {
    AdSdk.Request request = new AdSdk.Request();
    adapter.requestInterstitialAd(context, callbacks, AdSdk.server("pub-inter"), request, null);
    InterstitialAd ad = adapter.b;
    assertEquals("pub-inter", ad.getAdUnitId());
    // Null extras, so only the publisher id inside the network extras is checked.
    assertRequest(ad.request, request, null, "pub-inter");
    // Loading alone must not show the interstitial; only showInterstitial does.
    assertFalse(ad.shown);
    adapter.showInterstitial();
    assertTrue(ad.shown);
    AdSdk.raiseEvents(ad.getAdListener());
    assertEquals(events("interstitial", true), callbacks.calls);
    assertEquals(1, adapter.getInterstitialAdapterInfo().getInt("capabilities"));
  }

  @Test
  public void nativeLoaderAsksOnlyForTheRequestedAdTypes() throws Exception {
    AdSdk.Request request = AdSdk.Request.full();
    request.options = new NativeAdOptions();
    request.appInstall = true;
    adapter.requestNativeAd(context, callbacks, AdSdk.server("pub-native"), request, null);
    AdLoader loader = AdSdk.loader(adapter);
    assertEquals("pub-native", loader.adUnitId);
    assertSame(request.options, loader.options);
    // With only app-install requested, the loader's ad listener doubles as its app-install
    // listener and no content listener is set.
    assertSame(loader.adListener, loader.appInstallListener);
    assertNull(loader.contentListener);
    assertRequest(loader.request, request, null, "pub-native");

    // A second adapter, so the loader read back is the one built for the content-only request,
    // which sets no native options.
    AdMobAdapter other = new AdMobAdapter();
    AdSdk.Request contentOnly = new AdSdk.Request();
    contentOnly.content = true;
    other.requestNativeAd(context, callbacks, AdSdk.server("pub-native"), contentOnly, null);
    loader = AdSdk.loader(other);
    assertNull(loader.options);
    assertNull(loader.appInstallListener);
    assertSame(loader.adListener, loader.contentListener);
  }

  @Test
  public void loadedNativeAdsReachTheListenerAsMappersThatBindToANativeAdView() throws Exception {
    AdSdk.Request request = new AdSdk.Request();
    request.appInstall = request.content = true;
    adapter.requestNativeAd(context, callbacks, AdSdk.server("pub-native"), request, null);
    AdLoader loader = AdSdk.loader(adapter);
    NativeAppInstallAd app = AdSdk.appInstallAd();
    NativeContentAd content = AdSdk.contentAd();
    loader.appInstallListener.onAppInstallAdLoaded(app);
    loader.contentListener.onContentAdLoaded(content);
    AdSdk.raiseEvents(loader.adListener);
    // The load entries come first, in the order the listeners were called, formatted by
    // AdSdk.describe from the fixed ads; the raised events then add no native.onAdLoaded entry of
    // their own.
    List<String> expected = new ArrayList<>(Arrays.asList(
        "native.onAdLoaded(adapter, app-install Mood Diary|Track your mood|Install|4.5|Google Play|Free|icon|[screenshot]|overrides true/true)",
        "native.onAdLoaded(adapter, content Sleep better|Ten tips|Read|Health Weekly|logo|[photo]|overrides true/true)"));
    expected.addAll(events("native", false));
    assertEquals(expected, callbacks.calls);
    NativeAdView view = new NativeAdView(context);
    // Mappers are stored in load order, so index 0 binds the app-install ad to the view and index
    // 1 then replaces it with the content ad.
    callbacks.mappers.get(0).trackView(view);
    assertSame(app, view.nativeAd);
    callbacks.mappers.get(1).trackView(view);
    assertSame(content, view.nativeAd);
  }
}
