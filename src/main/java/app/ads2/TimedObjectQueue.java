package app.ads2;

import java.util.Arrays;

/**
 * A ring buffer of values, each with a timestamp.
 */
public final class TimedObjectQueue {

  public long[] timestamps;
  public Object[] values;

  public int head;
  public int size;

  public TimedObjectQueue() {
    timestamps = new long[10];
    values = new Object[10];
  }
  
  /**
   * Returns null on an empty queue instead of failing the size check in remove().
   */
  public final synchronized Object poll() {
    if (size == 0) {
      return null;
    }
    return remove();
  }

  public final synchronized void clear() {
    head = 0;
    size = 0;
    // Nulls the value slots so removed objects are not kept reachable; the timestamps are left as
    // they are.
    Arrays.fill(values, null);
  }

  public final synchronized Object removeExpired(long timeNowUs) {
    Object expired = null;
    // Drops every value stamped at or before timeNowUs and returns the last one dropped.
    while (size > 0 && timeNowUs - timestamps[head] >= 0L) {
      expired = remove();
    }
    return expired;
  }

  /**
   * Not synchronized itself; poll and removeExpired call it while holding the queue's lock. Throws
   * through checkState when empty.
   */
  public final Object remove() {
    AdUtils2.checkState(size > 0);
    Object removed = values[head];
    values[head] = null;
    // Wraps at the array length, e.g. with 10 slots head 9 advances to 0.
    head = (head + 1) % values.length;
    size--;
    return removed;
  }
}
