// Stand-in for com.google.android.gms.ads.formats.NativeContentAd (renamed d): the SDK's loaded content ad.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class d extends com.google.android.gms.ads.formats.a {
  public abstract CharSequence b();
  public abstract List<a_Image> c();
  public abstract CharSequence d();
  public abstract a_Image e();
  public abstract CharSequence f();
  public abstract CharSequence g();

  // Stand-in for NativeContentAd.OnContentAdLoadedListener.
  public interface a {
    void a(d ad);
  }
}
