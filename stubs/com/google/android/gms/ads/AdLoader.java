// Stand-in for com.google.android.gms.ads.AdLoader (renamed b_2): records what its Builder was given and the request; fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class b_2 {

  public String adUnitId;
  public a_2 adListener;
  public com.google.android.gms.ads.formats.b options;
  public com.google.android.gms.ads.formats.c.a appInstallListener;
  public com.google.android.gms.ads.formats.d.a contentListener;
  public c_2 request;

  public void a(c_2 request) { this.request = request; }

  // Stand-in for AdLoader.Builder.
  public static class a {
    private final b_2 loader = new b_2();

    public a(Context context, String adUnitId) { loader.adUnitId = adUnitId; }

    public a a(a_2 listener) { loader.adListener = listener; return this; }

    public a a(com.google.android.gms.ads.formats.b options) { loader.options = options; return this; }

    public a a(com.google.android.gms.ads.formats.c.a listener) { loader.appInstallListener = listener; return this; }

    public a a(com.google.android.gms.ads.formats.d.a listener) { loader.contentListener = listener; return this; }

    public b_2 a() { return loader; }
  }
}
