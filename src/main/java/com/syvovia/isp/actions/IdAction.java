package com.syvovia.isp.actions;

/**
 * Listener that hands one fixed id, with the event, to DataInputManager.onShowPrevious.
 */
final class IdAction implements com.codename1.o.b.b {
  private final DataInputManager actions;
  private final long id;

  private IdAction(DataInputManager actions, long id) {
    this.actions = actions;
    this.id = id;
  }

  public static com.codename1.o.b.b create(DataInputManager actions, long id) {
    return new IdAction(actions, id);
  }

  @Override
  public void a(com.codename1.o.b.a evt) {
    DataInputManager.onShowPrevious(actions, id, evt);
  }
}
