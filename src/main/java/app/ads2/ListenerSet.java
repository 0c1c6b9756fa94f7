/*
 * Keeps a set of transfer listeners in insertion order and forwards lifecycle events to them.
 * setState records the current spec and announces a start, notifyStateChanged reports transferred
 * byte counts against that spec, and clear announces the end and drops the spec. The sticky flag
 * given at construction is passed along with these events.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class ListenerSet implements DataSource2 {

  public final boolean sticky;

  public final ArrayList listeners;

  /**
   * Tracks listeners.size(). Only addTransferListener changes it, and every notification loop uses
   * it as its bound.
   */
  public int listenerCount;

  public DataSpec2 state;

  // Tells every listener the transfer has ended, then forgets the current spec.
  public final void clear() {
    DataSpec2 dataSpec = this.state;
    int n = ConfigConstants.level;
    for (int i = 0; i < listenerCount; ++i) {
      ((TransferListener2)listeners.get(i)).onTransferEnd(dataSpec, sticky);
    }
    this.state = null;
  }

  public final void notifyStateChanged(int i) {
    DataSpec2 dataSpec = this.state;
    int n = ConfigConstants.level;
    for (int j = 0; j < listenerCount; ++j) {
      ((TransferListener2)listeners.get(j)).onBytesTransferred(dataSpec, sticky, i);
    }
  }

  @Override
  public final void addTransferListener(TransferListener2 transferListener) {
    // Calling getClass throws NullPointerException for a null listener before anything is stored.
    transferListener.getClass();
    // Duplicates are ignored, so each listener gets each event once.
    if (!listeners.contains(transferListener)) {
      listeners.add(transferListener);
      listenerCount += 1;
    }
  }

  public ListenerSet(boolean bl) {
    this.sticky = bl;
    this.listeners = new ArrayList(1);
  }

  public final void notifyDetached(DataSpec2 dataSpec) {
    for (int i = 0; i < listenerCount; ++i) {
      ((TransferListener2)listeners.get(i)).onTransferInitializing();
    }
  }

  // Stores the spec and tells every listener the transfer has started.
  public final void setState(DataSpec2 dataSpec) {
    this.state = dataSpec;
    for (int i = 0; i < listenerCount; ++i) {
      ((TransferListener2)listeners.get(i)).onTransferStart(this, dataSpec, sticky);
    }
  }

  @Override
  public Map getResponseHeaders() {
    return Collections.emptyMap();
  }
}
