package app.ads2;

public final class DispatchTask6 implements Runnable {

  public final EventSource source;
  public final LoadEventListener executor;
  public final LoadEventData callback;

  public DispatchTask6(EventSource source, LoadEventListener executor, LoadEventData callback) {
    this.source = source;
    this.executor = executor;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Code and position are read from the source when the task runs, not when it is built.
    EventSource source = this.source;
    int code = source.code;
    Position position = source.position;
    executor.onLoadStarted(code, position, callback);
  }
}
