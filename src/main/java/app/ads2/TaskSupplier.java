/*
 * Pairs an executor with an AdAdapterConfig. Each getResult call submits a new TaskCallable built
 * from this and 0, and getCode always reports the fixed code 21.
 */
package app.ads2;

public final class TaskSupplier implements ResultHolder2 {
    public final ListeningExecutor executor;
    public final AdAdapterConfig config;

    public TaskSupplier(Dependencies executor, AdAdapterConfig config) {
        this.executor = executor;
        this.config = config;
    }

    @Override
    public final int getCode() {
        return 21;
    }

    @Override
    public final ListenableFuture getResult() {
        return this.executor.submitTask(new TaskCallable(this, 0));
    }
}
