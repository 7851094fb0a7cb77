// Stand-in for com.google.android.gms.ads.mediation.MediationInterstitialAdapter (renamed b.e).
package com.google.android.gms.ads.b;

import android.content.Context;
import android.os.Bundle;

public interface e extends b {
  void a(Context context, f listener, Bundle serverParameters, a_2 request, Bundle extras);
  void e();
}
