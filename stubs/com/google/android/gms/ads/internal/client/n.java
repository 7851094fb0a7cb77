// Stand-in for the ads client singleton holder (renamed internal.client.n): hands out the ads util.
package com.google.android.gms.ads.internal.client;

public final class n {

  private static final com.google.android.gms.ads.internal.util.client.a UTIL = new com.google.android.gms.ads.internal.util.client.a();

  public static com.google.android.gms.ads.internal.util.client.a a() { return UTIL; }
}
