package com.google.a.b;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b.k;
import com.google.android.gms.ads.b.l;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.internal.client.n;
import com.google.android.gms.b.gc;
import com.google.android.gms.b.is;

import java.util.Date;
import java.util.Set;

@gc
public abstract class a_2 implements com.google.android.gms.ads.b.c, com.google.android.gms.ads.b.g, is {

  protected AdView a;
  protected com.google.android.gms.ads.f b;
  private b_2 c;

  protected abstract Bundle a(Bundle networkExtras, Bundle serverParameters);

  b_2.a a(Context context, String pubId) {
    return new b_2.a(context, pubId);
  }

  c_2 a(Context context, com.google.android.gms.ads.b.a_2 requestInfo, Bundle networkExtras, Bundle serverParameters) {
    c_2.a builder = new c_2.a();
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
    builder.a(com.google.a.b.a.a.class, a(networkExtras, serverParameters));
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
  public void a(Context context, com.google.android.gms.ads.b.d banner, Bundle serverParameters,
      com.google.android.gms.ads.d size, com.google.android.gms.ads.b.a_2 requestInfo, Bundle networkExtras) {
    this.a = new AdView(context);
    this.a.setAdSize(new com.google.android.gms.ads.d(size.b(), size.a()));
    this.a.setAdUnitId(a(serverParameters));
    this.a.setAdListener(new c(this, banner));
    this.a.a(a(context, requestInfo, networkExtras, serverParameters));
  }

  @Override
  public void a(Context context, com.google.android.gms.ads.b.f interstitial, Bundle serverParameters,
      com.google.android.gms.ads.b.a_2 requestInfo, Bundle networkExtras) {
    this.b = new com.google.android.gms.ads.f(context);
    this.b.a(a(serverParameters));
    this.b.a(new d(this, interstitial));
    this.b.a(a(context, requestInfo, networkExtras, serverParameters));
  }

  @Override
  public void a(Context context, com.google.android.gms.ads.b.h nativeListener, Bundle serverParameters, l nativeRequest,
      Bundle networkExtras) {
    e listener = new e(this, nativeListener);
    b_2.a builder = a(context, serverParameters.getString("pubid")).a((com.google.android.gms.ads.a_2) listener);
    com.google.android.gms.ads.formats.b options = nativeRequest.h();
    if (options != null) {
      builder.a(options);
    }
    if (nativeRequest.i()) {
      builder.a((com.google.android.gms.ads.formats.c.a) listener);
    }
    if (nativeRequest.j()) {
      builder.a((com.google.android.gms.ads.formats.d.a) listener);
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
    return new com.google.android.gms.ads.b.b.a().a(1).a();
  }

  static class b extends k {

    private final com.google.android.gms.ads.formats.d d;

    public b(com.google.android.gms.ads.formats.d nativeContentAd) {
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

  static class a extends com.google.android.gms.ads.b.j {

    private final com.google.android.gms.ads.formats.c d;

    public a(com.google.android.gms.ads.formats.c nativeAppInstallAd) {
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

  static final class e extends com.google.android.gms.ads.a_2 implements com.google.android.gms.ads.formats.c.a,
      com.google.android.gms.ads.formats.d.a, com.google.android.gms.ads.internal.client.a {

    final a_2 a;
    final com.google.android.gms.ads.b.h b;

    public e(a_2 adapter, com.google.android.gms.ads.b.h listener) {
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
    public void a(com.google.android.gms.ads.formats.c nativeAppInstallAd) {
      this.b.a(this.a, new a_2.a(nativeAppInstallAd));
    }

    @Override
    public void a(com.google.android.gms.ads.formats.d nativeContentAd) {
      this.b.a(this.a, new b(nativeContentAd));
    }
  }

  static final class d extends com.google.android.gms.ads.a_2 implements com.google.android.gms.ads.internal.client.a {

    final a_2 a;
    final com.google.android.gms.ads.b.f b;

    public d(a_2 adapter, com.google.android.gms.ads.b.f listener) {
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

  static final class c extends com.google.android.gms.ads.a_2 implements com.google.android.gms.ads.internal.client.a {

    final a_2 a;
    final com.google.android.gms.ads.b.d b;

    public c(a_2 adapter, com.google.android.gms.ads.b.d listener) {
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
