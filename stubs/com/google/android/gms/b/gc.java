// Stand-in for an internal Google Mobile Ads marker annotation (renamed b.gc).
package com.google.android.gms.b;

public @interface gc {}
