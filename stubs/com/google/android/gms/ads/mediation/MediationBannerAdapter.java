// Stand-in for com.google.android.gms.ads.mediation.MediationBannerAdapter (renamed b.c).
package com.google.android.gms.ads.b;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface c extends b {
  void a(Context context, d listener, Bundle serverParameters, com.google.android.gms.ads.d size, a_2 request, Bundle extras);
  View d();
}
