/*
 * Holds a lock object plus a state that starts at 1 and a timestamp that starts at 0. Both are
 * volatile, so writes to them are visible across threads without locking.
 */
package app.ads2;

public final class SyncState {
  public final Object lock = new Object();
  public volatile int state = 1;
  public volatile long timestamp = 0;
}
