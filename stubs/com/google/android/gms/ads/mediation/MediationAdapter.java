// Stand-in for com.google.android.gms.ads.mediation.MediationAdapter: destroy, pause, resume.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public interface MediationAdapter {
  void onDestroy();
  void onPause();
  void onResume();

  // Stand-in for MediationAdapter.zza, the adapter-info Bundle builder.
  class a {
    private int capabilities;

    public a a(int capabilities) { this.capabilities = capabilities; return this; }

    public Bundle a() {
      Bundle bundle = new Bundle();
      bundle.putInt("capabilities", capabilities);
      return bundle;
    }
  }
}
