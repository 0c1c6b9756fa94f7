/*
 * Makes every submit variant return a ListenableFuture by overriding newTaskFor to build
 * FutureTaskImpl objects. AbstractExecutorService.submit creates its task through newTaskFor and
 * returns that task, which is what makes the casts in the submit methods valid. Running the tasks
 * is left to the subclass's execute.
 */
package app.ads2;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

public abstract class CustomTaskExecutor extends AbstractExecutorService implements ListeningExecutor {
   @Override
   public final Future submit(Runnable runnable) {
      return (ListenableFuture)super.submit(runnable);
   }

   public final ListenableFuture submitTask(Runnable runnable) {
      return (ListenableFuture)super.submit(runnable);
   }

   @Override
   public final RunnableFuture newTaskFor(Runnable runnable, Object result) {
      // Executors.callable turns the Runnable into a Callable that returns result, so one task
      // type serves both forms.
      return new FutureTaskImpl(Executors.callable(runnable, result));
   }

   @Override
   public final Future submit(Runnable runnable, Object result) {
      return (ListenableFuture)super.submit(runnable, result);
   }

   @Override
   public final RunnableFuture newTaskFor(Callable callable) {
      return new FutureTaskImpl(callable);
   }

   @Override
   public final Future submit(Callable callable) {
      return (ListenableFuture)super.submit(callable);
   }

   @Override
   public final ListenableFuture submitTask(Callable callable) {
      return (ListenableFuture)super.submit(callable);
   }
}
