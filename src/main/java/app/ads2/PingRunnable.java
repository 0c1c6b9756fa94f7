/*
 * Shared runnable that only logs a fixed success message when it runs.
 */
package app.ads2;

public final class PingRunnable implements Runnable {
  public static final PingRunnable INSTANCE = new PingRunnable();

  @Override public final void run() {
    MessageLog.log("Pinged SB successfully.");
  }
}
