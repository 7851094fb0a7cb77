// Stand-in for com.google.android.gms.ads.mediation.MediationNativeAdapter (renamed b.g).
package com.google.android.gms.ads.b;

import android.content.Context;
import android.os.Bundle;

public interface g extends b {
  void a(Context context, h listener, Bundle serverParameters, l request, Bundle extras);
}
