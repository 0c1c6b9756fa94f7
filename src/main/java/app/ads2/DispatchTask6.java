/*
 * A Runnable that sends a load-started event to a LoadEventListener when it runs. The event
 * carries the WindowInfo's index and mediaPeriodId plus the stored LoadData.
 */
package app.ads2;

public final class DispatchTask6 implements Runnable {

  public final WindowInfo source;
  public final LoadEventListener executor;
  public final LoadData callback;

  public DispatchTask6(WindowInfo source, LoadEventListener executor, LoadData callback) {
    this.source = source;
    this.executor = executor;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // index and mediaPeriodId are read from source when run executes, not at construction, so the
    // listener gets their values at that moment.
    WindowInfo source = this.source;
    int code = source.index;
    Position position = source.mediaPeriodId;
    executor.onLoadStarted(code, position, callback);
  }
}
