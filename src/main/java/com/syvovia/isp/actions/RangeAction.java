package com.syvovia.isp.actions;

/**
 * Listener that forwards a captured id range and tab index to DataInputManager.onContinueLastSession each
 * time it fires.
 */
final class RangeAction implements com.codename1.o.b.b {
  private final DataInputManager actions;
  private final long startId;
  private final long endId;
  private final int tabIndex;

  private RangeAction(DataInputManager actions, long startId, long endId, int tabIndex) {
    this.actions = actions;
    this.startId = startId;
    this.endId = endId;
    this.tabIndex = tabIndex;
  }

  public static com.codename1.o.b.b create(DataInputManager actions, long startId, long endId, int tabIndex) {
    return new RangeAction(actions, startId, endId, tabIndex);
  }

  @Override
  public void a(com.codename1.o.b.a evt) {
    DataInputManager.onContinueLastSession(actions, startId, endId, tabIndex, evt);
  }
}
