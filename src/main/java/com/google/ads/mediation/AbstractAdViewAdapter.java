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

@gc
public abstract class AbstractAdViewAdapter implements MediationBannerAdapter, MediationNativeAdapter, is {

  protected AdView a;
  protected InterstitialAd b;
  private AdLoader c;

  protected abstract Bundle a(Bundle networkExtras, Bundle serverParameters);

  AdLoader.Builder a(Context context, String pubId) {
    return new AdLoader.Builder(context, pubId);
  }

  AdRequest a(Context context, MediationAdRequest requestInfo, Bundle networkExtras, Bundle serverParameters) {
    AdRequest.Builder builder = new AdRequest.Builder();
    Date date = requestInfo.a();
    if (date != null) {
      builder.a(date);
    }
    int code = requestInfo.b();
    if (code != 0) {
      builder.a(code);
    }
    Set<String> words = requestInfo.c();
    if (words != null) {
      for (String word : words) {
        builder.a(word);
      }
    }
    Location location = requestInfo.d();
    if (location != null) {
      builder.a(location);
    }
    if (requestInfo.f()) {
      builder.b(n.a().a(context));
    }
    if (requestInfo.e() != -1) {
      builder.a(requestInfo.e() == 1);
    }
    builder.b(requestInfo.g());
    builder.a(AdMobAdapter.class, a(networkExtras, serverParameters));
    return builder.a();
  }

  public String a(Bundle serverParameters) {
    return serverParameters.getString("pubid");
  }

  @Override
  public void a() {
    if (this.a != null) {
      this.a.c();
      this.a = null;
    }
    if (this.b != null) {
      this.b = null;
    }
    if (this.c != null) {
      this.c = null;
    }
  }

  @Override
  public void a(Context context, MediationBannerListener banner, Bundle serverParameters,
      AdSize size, MediationAdRequest requestInfo, Bundle networkExtras) {
    this.a = new AdView(context);
    this.a.setAdSize(new AdSize(size.b(), size.a()));
    this.a.setAdUnitId(a(serverParameters));
    this.a.setAdListener(new c(this, banner));
    this.a.a(a(context, requestInfo, networkExtras, serverParameters));
  }

  @Override
  public void a(Context context, MediationInterstitialListener interstitial, Bundle serverParameters,
      MediationAdRequest requestInfo, Bundle networkExtras) {
    this.b = new InterstitialAd(context);
    this.b.a(a(serverParameters));
    this.b.a(new d(this, interstitial));
    this.b.a(a(context, requestInfo, networkExtras, serverParameters));
  }

  @Override
  public void a(Context context, MediationNativeListener nativeListener, Bundle serverParameters, NativeMediationAdRequest nativeRequest,
      Bundle networkExtras) {
    e listener = new e(this, nativeListener);
    AdLoader.Builder builder = a(context, serverParameters.getString("pubid")).a((AdListener) listener);
    NativeAdOptions options = nativeRequest.h();
    if (options != null) {
      builder.a(options);
    }
    if (nativeRequest.i()) {
      builder.a((NativeAppInstallAd.OnAppInstallAdLoadedListener) listener);
    }
    if (nativeRequest.j()) {
      builder.a((NativeContentAd.OnContentAdLoadedListener) listener);
    }
    this.c = builder.a();
    this.c.a(a(context, nativeRequest, networkExtras, serverParameters));
  }

  @Override
  public void b() {
    if (this.a != null) {
      this.a.b();
    }
  }

  @Override
  public void c() {
    if (this.a != null) {
      this.a.a();
    }
  }

  @Override
  public View d() {
    return this.a;
  }

  @Override
  public void e() {
    this.b.a();
  }

  @Override
  public Bundle f() {
    return new MediationAdapter.a().a(1).a();
  }

  static class b extends NativeContentAdMapper {

    private final NativeContentAd d;

    public b(NativeContentAd nativeContentAd) {
      this.d = nativeContentAd;
      a(nativeContentAd.b().toString());
      a(nativeContentAd.c());
      b(nativeContentAd.d().toString());
      a(nativeContentAd.e());
      c(nativeContentAd.f().toString());
      d(nativeContentAd.g().toString());
      a(true);
      b(true);
    }

    @Override
    public void a(View view) {
      if (view instanceof NativeAdView) {
        ((NativeAdView) view).setNativeAd(this.d);
      }
    }
  }

  static class a extends NativeAppInstallAdMapper {

    private final NativeAppInstallAd d;

    public a(NativeAppInstallAd nativeAppInstallAd) {
      this.d = nativeAppInstallAd;
      a(nativeAppInstallAd.b().toString());
      a(nativeAppInstallAd.c());
      b(nativeAppInstallAd.d().toString());
      a(nativeAppInstallAd.e());
      c(nativeAppInstallAd.f().toString());
      a(nativeAppInstallAd.g().doubleValue());
      d(nativeAppInstallAd.h().toString());
      e(nativeAppInstallAd.i().toString());
      a(true);
      b(true);
    }

    @Override
    public void a(View view) {
      if (view instanceof NativeAdView) {
        ((NativeAdView) view).setNativeAd(this.d);
      }
    }
  }

  static final class e extends AdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener,
      NativeContentAd.OnContentAdLoadedListener, com.google.android.gms.ads.internal.client.a {

    final AbstractAdViewAdapter a;
    final MediationNativeListener b;

    public e(AbstractAdViewAdapter adapter, MediationNativeListener listener) {
      this.a = adapter;
      this.b = listener;
    }

    @Override
    public void a() {}

    @Override
    public void b() {
      this.b.a(this.a);
    }

    @Override
    public void a(int errorCode) {
      this.b.a(this.a, errorCode);
    }

    @Override
    public void c() {
      this.b.b(this.a);
    }

    @Override
    public void d() {
      this.b.c(this.a);
    }

    @Override
    public void e() {
      this.b.d(this.a);
    }

    @Override
    public void a(NativeAppInstallAd nativeAppInstallAd) {
      this.b.a(this.a, new AbstractAdViewAdapter.a(nativeAppInstallAd));
    }

    @Override
    public void a(NativeContentAd nativeContentAd) {
      this.b.a(this.a, new b(nativeContentAd));
    }
  }

  static final class d extends AdListener implements com.google.android.gms.ads.internal.client.a {

    final AbstractAdViewAdapter a;
    final MediationInterstitialListener b;

    public d(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
      this.a = adapter;
      this.b = listener;
    }

    @Override
    public void a() {
      this.b.a(this.a);
    }

    @Override
    public void a(int errorCode) {
      this.b.a(this.a, errorCode);
    }

    @Override
    public void b() {
      this.b.b(this.a);
    }

    @Override
    public void c() {
      this.b.c(this.a);
    }

    @Override
    public void d() {
      this.b.d(this.a);
    }

    @Override
    public void e() {
      this.b.e(this.a);
    }
  }

  static final class c extends AdListener implements com.google.android.gms.ads.internal.client.a {

    final AbstractAdViewAdapter a;
    final MediationBannerListener b;

    public c(AbstractAdViewAdapter adapter, MediationBannerListener listener) {
      this.a = adapter;
      this.b = listener;
    }

    @Override
    public void b() {
      this.b.b(this.a);
    }

    @Override
    public void a() {
      this.b.a(this.a);
    }

    @Override
    public void a(int errorCode) {
      this.b.a(this.a, errorCode);
    }

    @Override
    public void c() {
      this.b.c(this.a);
    }

    @Override
    public void d() {
      this.b.d(this.a);
    }

    @Override
    public void e() {
      this.b.e(this.a);
    }
  }
}
