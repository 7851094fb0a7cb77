/*
 * Binds a DataInputManager and six values fixed when create runs; the constructor is private, so
 * create is the only way in. The maps are stored as passed, not copied, so a later change the
 * caller makes to them is seen when the event arrives.
 */
package com.syvovia.isp.actions;

import java.util.Map;

/**
 * Listener that forwards two captured maps, a revision, a listener and a start/end pair to
 * DataInputManager.onRangedOptionSelected on each event.
 */
final class BulkSubmitAction implements com.codename1.o.b.b {
  private final DataInputManager actions;
  private final Map params;
  private final long revision;
  private final com.codename1.d.g listener;
  private final Map extras;
  private final long start;
  private final long end;

  private BulkSubmitAction(DataInputManager actions, Map params, long revision, com.codename1.d.g listener, Map extras, long start, long end) {
    this.actions = actions;
    this.params = params;
    this.revision = revision;
    this.listener = listener;
    this.extras = extras;
    this.start = start;
    this.end = end;
  }

  public static com.codename1.o.b.b create(DataInputManager actions, Map params, long revision, com.codename1.d.g listener, Map extras, long start, long end) {
    return new BulkSubmitAction(actions, params, revision, listener, extras, start, end);
  }

  @Override
  public void a(com.codename1.o.b.a evt) {
    // Arguments keep create's parameter order, with actions first and evt last.
    DataInputManager.onRangedOptionSelected(actions, params, revision, listener, extras, start, end, evt);
  }
}
