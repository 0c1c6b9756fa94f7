/*
 * Holds a BigInteger counter and a text value, with both fields guarded by the instance lock.
 */
package app.ads2;

import java.math.BigInteger;

import javax.annotation.concurrent.GuardedBy;

public final class SynchronizedCounter {
  /**
   * Code that writes either field must hold the lock on this object to match the synchronized
   * getter.
   */
  @GuardedBy("this")
  public BigInteger counter;
  @GuardedBy("this")
  public String text;

  public final synchronized String getText() {
    return text;
  }

  public SynchronizedCounter() {
    // The counter starts at 1 and the text at "0".
    this.counter = BigInteger.ONE;
    this.text = String.valueOf(0);
  }
}
