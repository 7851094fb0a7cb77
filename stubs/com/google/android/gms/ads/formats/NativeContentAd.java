// Stand-in for com.google.android.gms.ads.formats.NativeContentAd: the SDK's loaded content ad.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class NativeContentAd extends NativeAd {
  public abstract CharSequence b();
  public abstract List<Image> c();
  public abstract CharSequence d();
  public abstract Image e();
  public abstract CharSequence f();
  public abstract CharSequence g();

  // Stand-in for NativeContentAd.OnContentAdLoadedListener.
  public interface OnContentAdLoadedListener {
    void a(NativeContentAd ad);
  }
}
