/*
 * Fixes a DataInputManager and four values when create runs, then forwards them with each event to
 * the static DataInputManager.onOptionSelected. The entries map is kept by reference, not copied,
 * so the caller's later changes to it are seen when the handler runs.
 */
package com.syvovia.isp.actions;

import java.util.Map;

/**
 * Listener that passes the captured entries map, version, callback and timeout to
 * DataInputManager.onOptionSelected.
 */
final class DataSubmitAction implements com.codename1.o.b.b {
  private final DataInputManager actions;
  private final Map entries;
  private final long version;
  private final com.codename1.d.g callback;
  private final long timeout;

  private DataSubmitAction(DataInputManager actions, Map entries, long version, com.codename1.d.g callback, long timeout) {
    this.actions = actions;
    this.entries = entries;
    this.version = version;
    this.callback = callback;
    this.timeout = timeout;
  }

  public static com.codename1.o.b.b create(DataInputManager actions, Map entries, long version, com.codename1.d.g callback, long timeout) {
    return new DataSubmitAction(actions, entries, version, callback, timeout);
  }

  @Override
  public void a(com.codename1.o.b.a evt) {
    // The order matches create's parameters, with evt last.
    DataInputManager.onOptionSelected(actions, entries, version, callback, timeout, evt);
  }
}
