/*
 * Pairs an Android Handler with an ExtendedEventListener, plus a mutable readiness flag that the
 * constructor leaves false.
 */
package app.ads2;

import android.os.Handler;

/** Holds a handler together with its callback. */
public final class HandlerHolder {
  public final Handler handler;
  public final ExtendedEventListener callback;
  public boolean isReady;

  public HandlerHolder(Handler delegateHandler, ExtendedEventListener callback) {
    this.handler = delegateHandler;
    this.callback = callback;
  }
}
