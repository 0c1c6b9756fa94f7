/*
 * TaskBuilder variant that takes a ScheduledExecutorService and passes all three arguments
 * unchanged to its superclass.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTask extends TaskBuilder {

   public ScheduledTask(Dependencies dependencies, ScheduledExecutorService executorService, Listener3 callback) {
      super(dependencies, executorService, callback);
   }
}
