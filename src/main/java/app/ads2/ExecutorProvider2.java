/*
 * Supplies a plain Executor and, separately, a ListeningExecutor returned as the scheduler.
 */
package app.ads2;

import java.util.concurrent.Executor;

public interface ExecutorProvider2 {
   Executor getExecutor();

   ListeningExecutor getScheduler();
}
