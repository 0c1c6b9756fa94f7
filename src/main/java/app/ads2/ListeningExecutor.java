/*
 * ExecutorService that also offers submitTask, which returns a ListenableFuture for the given
 * Callable.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface ListeningExecutor extends ExecutorService {
    ListenableFuture submitTask(Callable callable);
}
