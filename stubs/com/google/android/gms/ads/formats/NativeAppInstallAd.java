// Stand-in for com.google.android.gms.ads.formats.NativeAppInstallAd: the SDK's loaded app-install ad.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class NativeAppInstallAd extends NativeAd {
  public abstract CharSequence b();
  public abstract List<Image> c();
  public abstract CharSequence d();
  public abstract Image e();
  public abstract CharSequence f();
  public abstract Double g();
  public abstract CharSequence h();
  public abstract CharSequence i();

  // Stand-in for NativeAppInstallAd.OnAppInstallAdLoadedListener.
  public interface OnAppInstallAdLoadedListener {
    void a(NativeAppInstallAd ad);
  }
}
