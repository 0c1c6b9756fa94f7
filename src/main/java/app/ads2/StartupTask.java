/*
 * On completion, passes the shared ConnectionBase.instance to the registry's notifyAll.
 */
package app.ads2;

import java.util.Set;

public final class StartupTask extends ExecutorRegistry implements Notifier {
   public StartupTask(Set listeners) {
      super(listeners);
   }

   @Override
   public final void notifyComplete() {
      this.notifyAll(ConnectionBase.instance);
   }
}
