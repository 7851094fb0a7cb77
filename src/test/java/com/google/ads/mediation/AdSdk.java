package com.google.a.b;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.b.c;
import com.google.android.gms.ads.b.e;
import com.google.android.gms.ads.b.g;
import com.google.android.gms.ads.b.i;
import com.google.android.gms.ads.b.j;
import com.google.android.gms.ads.b.k;
import com.google.android.gms.ads.b.l;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.formats.a.a_Image;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The Google Mobile Ads SDK's part around the adapter: the mediation request, listeners that log each callback, loaded native ads. */
final class AdSdk {

  static Bundle server(String pubId) {
    Bundle b = new Bundle();
    b.putString("pubid", pubId);
    return b;
  }

  /** A mediation request; the defaults are those of a request that sets nothing. */
  static class Request implements l {
    Date birthday;
    int gender;
    Set<String> keywords;
    Location location;
    int childDirected = -1;
    boolean testing, families, appInstall, content;
    com.google.android.gms.ads.formats.b options;

    /** A request with every value set. */
    static Request full() {
      Request r = new Request();
      r.birthday = new Date(86400000L * 3650);
      r.gender = 2;
      r.keywords = new LinkedHashSet<>(Arrays.asList("health", "clinic"));
      r.location = new Location("gps");
      r.location.setLatitude(45.5);
      r.location.setLongitude(-73.6);
      r.childDirected = 1;
      r.testing = r.families = true;
      return r;
    }

    public Date a() { return birthday; }
    public int b() { return gender; }
    public Set<String> c() { return keywords; }
    public Location d() { return location; }
    public int e() { return childDirected; }
    public boolean f() { return testing; }
    public boolean g() { return families; }
    public com.google.android.gms.ads.formats.b h() { return options; }
    public boolean i() { return appInstall; }
    public boolean j() { return content; }
  }

  /** The banner, interstitial and native listeners: each callback is logged with what the adapter passed. */
  static class Callbacks implements com.google.android.gms.ads.b.d, com.google.android.gms.ads.b.f, com.google.android.gms.ads.b.h {
    final Object adapter;
    final List<String> calls = new ArrayList<>();
    final List<i> mappers = new ArrayList<>();

    Callbacks(Object adapter) { this.adapter = adapter; }

    private void log(String call, Object ad, Object value) {
      calls.add(call + "(" + (ad == adapter ? "adapter" : "other " + ad) + (value == null ? "" : ", " + value) + ")");
    }

    public void a(c ad) { log("banner.onAdLoaded", ad, null); }
    public void a(c ad, int error) { log("banner.onAdFailedToLoad", ad, error); }
    public void b(c ad) { log("banner.onAdOpened", ad, null); }
    public void c(c ad) { log("banner.onAdClosed", ad, null); }
    public void d(c ad) { log("banner.onAdLeftApplication", ad, null); }
    public void e(c ad) { log("banner.onAdClicked", ad, null); }
    public void a(e ad) { log("interstitial.onAdLoaded", ad, null); }
    public void a(e ad, int error) { log("interstitial.onAdFailedToLoad", ad, error); }
    public void b(e ad) { log("interstitial.onAdOpened", ad, null); }
    public void c(e ad) { log("interstitial.onAdClosed", ad, null); }
    public void d(e ad) { log("interstitial.onAdLeftApplication", ad, null); }
    public void e(e ad) { log("interstitial.onAdClicked", ad, null); }
    public void a(g ad, i mapper) { mappers.add(mapper); log("native.onAdLoaded", ad, describe(mapper)); }
    public void a(g ad, int error) { log("native.onAdFailedToLoad", ad, error); }
    public void a(g ad) { log("native.onAdOpened", ad, null); }
    public void b(g ad) { log("native.onAdClosed", ad, null); }
    public void c(g ad) { log("native.onAdLeftApplication", ad, null); }
    public void d(g ad) { log("native.onAdClicked", ad, null); }
  }

  /** Every event of an AdListener, as the SDK raises them: loaded, failed (code 3), opened, closed, left application, clicked. */
  static void raiseEvents(com.google.android.gms.ads.a_2 listener) {
    listener.a();
    listener.a(3);
    listener.b();
    listener.c();
    listener.d();
    listener.e();
  }

  static String describe(i m) {
    if (m instanceof j) {
      j app = (j) m;
      return "app-install " + app.getHeadline() + "|" + app.getBody() + "|" + app.getCallToAction() + "|" + app.getStarRating() + "|"
          + app.getStore() + "|" + app.getPrice() + "|" + app.getIcon() + "|" + app.getImages() + overrides(m);
    }
    k content = (k) m;
    return "content " + content.getHeadline() + "|" + content.getBody() + "|" + content.getCallToAction() + "|" + content.getAdvertiser() + "|"
        + content.getLogo() + "|" + content.getImages() + overrides(m);
  }

  private static String overrides(i m) {
    return "|overrides " + m.getOverrideImpressionRecording() + "/" + m.getOverrideClickHandling();
  }

  static a_Image image(String name) {
    return new a_Image() {
      @Override public String toString() { return name; }
    };
  }

  static com.google.android.gms.ads.formats.c appInstallAd() {
    return new com.google.android.gms.ads.formats.c() {
      public CharSequence b() { return "Mood Diary"; }
      public List<a_Image> c() { return Arrays.asList(image("screenshot")); }
      public CharSequence d() { return "Track your mood"; }
      public a_Image e() { return image("icon"); }
      public CharSequence f() { return "Install"; }
      public Double g() { return 4.5; }
      public CharSequence h() { return "Google Play"; }
      public CharSequence i() { return "Free"; }
    };
  }

  static com.google.android.gms.ads.formats.d contentAd() {
    return new com.google.android.gms.ads.formats.d() {
      public CharSequence b() { return "Sleep better"; }
      public List<a_Image> c() { return Arrays.asList(image("photo")); }
      public CharSequence d() { return "Ten tips"; }
      public a_Image e() { return image("logo"); }
      public CharSequence f() { return "Read"; }
      public CharSequence g() { return "Health Weekly"; }
    };
  }

  /** The AdLoader the adapter built (the adapter keeps it private). */
  static b_2 loader(a_2 adapter) throws ReflectiveOperationException {
    Field f = a_2.class.getDeclaredField("c");
    f.setAccessible(true);
    return (b_2) f.get(adapter);
  }
}
