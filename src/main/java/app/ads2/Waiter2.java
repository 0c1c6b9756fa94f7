/*
 * Linked node for a waiting thread: the no-arg constructor stores the current thread through
 * AbstractFutureState.helper, while EMPTY holds none.
 */
package app.ads2;

import javax.annotation.CheckForNull;

public final class Waiter2 {
  public static final Waiter2 EMPTY = new Waiter2(0);

  @CheckForNull public volatile Thread thread;
  @CheckForNull public volatile Waiter2 next;

  public Waiter2() {
    AbstractFutureState.helper.setThread(this, Thread.currentThread());
  }

  public Waiter2(int unused) {
  }
}
