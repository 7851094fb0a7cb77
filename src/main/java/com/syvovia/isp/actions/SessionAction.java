package com.syvovia.isp.actions;

/**
 * Listener that hands the captured component and timestamp, plus the event, on to
 * DataInputManager.onSaveAnswer, which does all the work.
 */
final class SessionAction implements com.codename1.o.b.b {
  private final DataInputManager actions;
  private final com.codename1.o.l component;
  private final long timestamp;

  private SessionAction(DataInputManager actions, com.codename1.o.l component, long timestamp) {
    this.actions = actions;
    this.component = component;
    this.timestamp = timestamp;
  }

  public static com.codename1.o.b.b create(DataInputManager actions, com.codename1.o.l component, long timestamp) {
    return new SessionAction(actions, component, timestamp);
  }

  @Override
  public void a(com.codename1.o.b.a evt) {
    // The fields are fixed when the listener is built, so every event reuses the same component
    // and timestamp.
    DataInputManager.onSaveAnswer(actions, component, timestamp, evt);
  }
}
