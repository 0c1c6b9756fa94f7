/*
 * A Runnable whose run does nothing, for places that require a task.
 */
package app.ads2;

public final class NoOpRunnable implements Runnable {
  @Override
  public final void run() {}
}
