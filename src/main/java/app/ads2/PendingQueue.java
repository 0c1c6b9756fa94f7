/*
 * Holds a list of items together with a mutable long timestamp.
 */
package app.ads2;

import java.util.ArrayList;

public final class PendingQueue {
  public final ArrayList items;

  public long timestamp;

  public PendingQueue() {
    this.items = new ArrayList();
  }
}
