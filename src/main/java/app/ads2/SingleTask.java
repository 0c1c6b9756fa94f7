package app.ads2;

import java.util.List;

/**
 * One stage of a task pipeline built by a TaskBuilder: the stage's transaction type, the future it
 * starts from, the futures it waits on and the future that gives its result.
 * TaskBuilder.singleOf makes one from a single future, which is its input, its only dependency
 * and its output at once.
 */
public final class SingleTask {
    public final TaskBuilder builder;
    public final TransactionType type;
    public final ListenableFuture input;
    public final List<ListenableFuture> dependencies;
    public final ListenableFuture output;

    public SingleTask(TaskBuilder builder, TransactionType type, ListenableFuture input, List<ListenableFuture> dependencies, ListenableFuture output) {
        this.builder = builder;
        this.type = type;
        this.input = input;
        this.dependencies = dependencies;
        this.output = output;
    }
}
