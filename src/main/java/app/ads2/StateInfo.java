/*
 * ExecutorRegistry subtype that adds nothing; it passes the given set of states to its parent.
 */
package app.ads2;

import java.util.Set;

public final class StateInfo extends ExecutorRegistry {
  public StateInfo(Set states) {
    super(states);
  }
}
