// Stand-in for the ads client util (renamed internal.util.client.a): gives this device's test-device id.
package com.google.android.gms.ads.internal.util.client;

import android.content.Context;

public final class a {

  /**
   * A package-based id, unlike the SDK's hashed device id.
   */
  public String a(Context context) { return "TEST-DEVICE-" + context.getPackageName(); }
}
