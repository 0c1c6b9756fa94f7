/*
 * Sends itself once to a playback thread as a message, then lets another thread block until a
 * result arrives or a timeout passes. deliver must run first, exactly once; waitFor must then run
 * off the looper's thread. notifyResult may be called by the playback side, or by deliver itself
 * when the dispatcher can't take the message. All three synchronize on this object, which is the
 * monitor waitFor waits on.
 */
package app.ads2;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

public final class MessageWaiter {
  public final MessageSender dispatcher;
  public final ResultListener resultListener;
  public final Looper looper;

  /**
   * result, done and started are written under this object's monitor, except started, which only
   * deliver sets.
   */
  public int pendingCount;
  public Object target;
  public boolean started;
  public boolean result;
  public boolean done;

  /**
   * params is not stored; only the dispatcher, the listener and the looper are kept.
   */
  public MessageWaiter(PlaybackInternals dispatcher, ResultListener resultListener, Params params, Looper looper) {
    this.dispatcher = dispatcher;
    this.resultListener = resultListener;
    this.looper = looper;
  }

  /**
   * The OR keeps a true result once any call has reported true; a later false can't clear it. done
   * is set and all waiters are woken in the same locked step.
   */
  public final synchronized void notifyResult(boolean result) {
    this.result = result | this.result;
    this.done = true;
    this.notifyAll();
  }

  public final void deliver() {
    // A second call fails this check, so the message is sent at most once.
    AdUtils2.checkState(!this.started);
    this.started = true;
    PlaybackInternals dispatcher = (PlaybackInternals) this.dispatcher;
    synchronized (dispatcher) {
      // Checking closed and the thread's liveness while holding the dispatcher's lock keeps the
      // dispatcher from closing between the check and the send.
      if (!dispatcher.closed && dispatcher.thread.isAlive()) {
          ((HandlerMessenger) dispatcher.handler).obtainMessage(14, this).sendAndRelease();
      } else {
        // If the message can't be sent, the waiter is completed with false so a blocked waitFor
        // still returns.
        ErrorLogger.logError();
        notifyResult(false);
      }
    }
  }

  /**
   * Blocking on the looper's own thread would stop the message from ever being handled, so the
   * second check requires a different thread.
   */
  public final synchronized void waitFor(long timeoutMs) throws InterruptedException, TimeoutException {
    AdUtils2.checkState(this.started);
    boolean offLooperThread = looper.getThread() != Thread.currentThread();
    AdUtils2.checkState(offLooperThread);
    // The deadline is fixed once. After each wake the remaining time is recomputed from it, so
    // spurious wakeups don't lengthen the total wait. For example, with a 1000 ms timeout and an
    // early wake at 400 ms, the next wait is about 600 ms.
    long wakeupMs = SystemClock.elapsedRealtime() + timeoutMs;
    while (!this.done) {
      // A timeout of zero or less throws at once unless the result has already arrived.
      if (timeoutMs <= 0) {
          throw new TimeoutException("Message delivery timed out.");
      }
        wait(timeoutMs);
        timeoutMs = wakeupMs - SystemClock.elapsedRealtime();
    }
  }

  public final Looper getLooper() {
    return this.looper;
  }
}
