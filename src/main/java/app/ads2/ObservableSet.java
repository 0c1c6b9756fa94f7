/*
 * Registry that sends StartAction to its members once; markDone is synchronized, and the done flag
 * blocks repeat sends.
 */
package app.ads2;

import java.util.Set;

public final class ObservableSet extends ExecutorRegistry {

  public boolean done;

  public ObservableSet(Set set) {
    super(set);
    done = false;
  }

  public final synchronized void markDone() {
    if (!done) {
      notifyAll(StartAction.INSTANCE);
      done = true;
    }
  }
}
