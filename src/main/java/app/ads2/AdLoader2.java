/*
 * Loads data asynchronously by submitting an AppIdInfoCallable over the repository to the
 * executor. The caller's Transformer is wrapped in a TransformCallback, which is attached to the
 * resulting future.
 */
package app.ads2;

public final class AdLoader2 {
    public final ListeningExecutor executor;
    public final DatabaseHelper repository;

    public AdLoader2(DatabaseHelper repository, ListeningExecutor executor) {
        this.repository = repository;
        this.executor = executor;
    }

    public final void load(Transformer transformer) {
        AppIdInfoCallable callable = new AppIdInfoCallable(repository, 0);
        ListeningExecutor executor = this.executor;
        ListenableFuture task = executor.submitTask(callable);

        TransformCallback callback = new TransformCallback(transformer);
        // The callback is registered with the same executor that ran the task, so the transformer
        // runs on that executor once the future finishes.
        Tasks2.addCallbackTo(task, callback, executor);
    }
}
