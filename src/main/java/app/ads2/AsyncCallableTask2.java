/*
 * Adapts a FutureSupplier into the target FutureTaskImpl. When call runs, it asks the supplier for
 * a future. Through set, the target takes that future as its delegate with setFuture, and through
 * setException the target receives any failure. isDone mirrors the target, so the task counts as
 * finished once the target does.
 */
package app.ads2;

public final class AsyncCallableTask2 extends AbstractFutureTask {
    public final FutureTaskImpl targetFuture;
    public final FutureSupplier callable;


    public AsyncCallableTask2(FutureTaskImpl f, FutureSupplier callable) {
        super();
        targetFuture = f;
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        FutureSupplier supplier = callable;
        ListenableFuture future = supplier.createFuture();
        // A supplier that returns null fails here with the message, instead of handing a null
        // delegate to setFuture.
        Checks.checkNotNull(future, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", supplier);
        return future;
    }

    @Override
    public final void set(Object result) {
        // The result from call is always a ListenableFuture, so this cast holds for values
        // produced by this task.
        ListenableFuture typedResult = (ListenableFuture) result;
        targetFuture.setFuture(typedResult);
    }

    @Override
    public final boolean isDone() {
        return targetFuture.isDone();
    }

    @Override
    public final String describeTask() {
        return callable.toString();
    }

    @Override
    public final void setException(Throwable e) {
        targetFuture.setException(e);
    }
}
