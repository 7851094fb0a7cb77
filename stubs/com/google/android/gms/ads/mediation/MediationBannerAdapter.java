// Stand-in for com.google.android.gms.ads.mediation.MediationBannerAdapter.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdSize;

public interface MediationBannerAdapter extends MediationAdapter {
  void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize size, MediationAdRequest request, Bundle extras);
  View getBannerView();
}
