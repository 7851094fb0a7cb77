// Stand-in for com.google.android.gms.ads.formats.NativeAdOptions: passed through as is.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {}
