// Stand-in for the internal interstitial adapter interface (renamed b.is): MediationInterstitialAdapter plus getInterstitialAdapterInfo.
package com.google.android.gms.b;

import android.os.Bundle;

public interface is extends com.google.android.gms.ads.b.e {
  Bundle f();
}
