/*
 * Future base whose result waits, state queries and listener registration are all forwarded to the
 * delegate of a DelegateFuture. The public Future methods route through final helpers (get to
 * awaitResult, isDone to wasDone and so on), and each of them casts this to DelegateFuture, so a
 * subclass that is not a DelegateFuture fails with ClassCastException on any of these calls.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingFuture2 extends AbstractFutureBase implements CallbackFuture, Future {
	public ForwardingFuture2() {
      // Passes 3 to the base constructor unchanged; nothing in this class reads it.
      super(3);
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return this.awaitResult();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.awaitResultTimed(timeout, unit);
   }

   public final boolean wasCancelled() {
      return ((DelegateFuture) this).delegate.isCancelled();
   }

   public final boolean wasDone() {
      return ((DelegateFuture) this).delegate.isDone();
   }

   public final Object awaitResult() throws InterruptedException, ExecutionException {
      return ((DelegateFuture) this).delegate.get();
   }

   public final Object awaitResultTimed(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return ((DelegateFuture) this).delegate.get(timeout, unit);
   }

   @Override
   public final boolean isCancelled() {
      return this.wasCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.wasDone();
   }

   @Override
   public final void addListener(Runnable listener, Executor executor) {
      ((DelegateFuture) this).delegate.addListener(listener, executor);
   }
}
