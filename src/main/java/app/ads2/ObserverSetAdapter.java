/*
 * Executes by passing the shared Callbacks.NATIVE action to every listener in the inherited
 * registry.
 */
package app.ads2;

import java.util.Set;

public final class ObserverSetAdapter extends ExecutorRegistry implements Executable {
   public void execute2() {
      this.notifyAll(Callbacks.NATIVE);
   }

   public ObserverSetAdapter(Set listeners) {
      super(listeners);
   }
}
