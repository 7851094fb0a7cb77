// Stand-in for com.google.android.gms.ads.mediation.NativeAdMapper.
package com.google.android.gms.ads.mediation;

import android.view.View;

public abstract class NativeAdMapper {

  private boolean overrideImpressionRecording;
  private boolean overrideClickHandling;

  public void setOverrideImpressionRecording(boolean override) { overrideImpressionRecording = override; }

  public boolean getOverrideImpressionRecording() { return overrideImpressionRecording; }

  public void setOverrideClickHandling(boolean override) { overrideClickHandling = override; }

  public boolean getOverrideClickHandling() { return overrideClickHandling; }

  public void trackView(View view) {}
}
