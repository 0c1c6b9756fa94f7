package app.ads2;

import java.util.List;

/**
 * The start of a task pipeline stage that waits on several futures, as TaskBuilder.allOf makes it:
 * the builder, the stage's transaction type and the futures it waits on.
 */
public final class MultiTask {
    public final TaskBuilder builder;
    public final TransactionType type;
    public final List<ListenableFuture> futures;

    public MultiTask(TaskBuilder builder, TransactionType type, List<ListenableFuture> futures) {
        this.builder = builder;
        this.type = type;
        this.futures = futures;
    }
}
