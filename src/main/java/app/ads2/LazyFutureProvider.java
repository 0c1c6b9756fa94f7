/*
 * Runs no work until getResult is called; each call submits a fresh DispatchCallable to the
 * supplied executor and returns that task's future.
 */
package app.ads2;


public final class LazyFutureProvider implements ResultHolder2 {
    public final ListeningExecutor dispatcher;

    @Override
    public final int getCode() {
        return 55;
    }

    @Override
    public final ListenableFuture getResult() {
        DispatchCallable callable = new DispatchCallable(this, 1);
        return dispatcher.submitTask(callable);
    }

    public LazyFutureProvider(ListeningExecutor dispatcher) {
        this.dispatcher = dispatcher;
    }
}
