// Stand-in for com.google.android.gms.ads.formats.NativeAppInstallAd (renamed c): the SDK's loaded app-install ad.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class c extends com.google.android.gms.ads.formats.a {
  public abstract CharSequence b();
  public abstract List<a_Image> c();
  public abstract CharSequence d();
  public abstract a_Image e();
  public abstract CharSequence f();
  public abstract Double g();
  public abstract CharSequence h();
  public abstract CharSequence i();

  // Stand-in for NativeAppInstallAd.OnAppInstallAdLoadedListener.
  public interface a {
    void a(c ad);
  }
}
