/*
 * Base for building composite tasks over ListenableFutures of a given transaction type. allOf and
 * singleOf wrap the futures in a MultiTask or SingleTask and pass this builder in, so those tasks
 * can use its sink, scheduler and policy.
 */
package app.ads2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public abstract class TaskBuilder {
    /**
     * Shared result built once from a null value through Tasks2.wrapNullable.
     */
    public static final AdResponseItem NULL_RESULT = Tasks2.wrapNullable(null);
    public final ListeningExecutor sink;
    public final Listener3 policy;
    public final ScheduledExecutorService scheduler;

    public TaskBuilder(ListeningExecutor sink, ScheduledExecutorService service, Listener3 policy) {
        this.sink = sink;
        this.scheduler = service;
        this.policy = policy;
    }

    public final MultiTask allOf(
            TransactionType type, ListenableFuture... futures) {
        // Arrays.asList gives a fixed-size view over the varargs array, not a copy.
        List<ListenableFuture> futureList = Arrays.asList(futures);
        return new MultiTask(this, type, futureList);
    }

    public final SingleTask singleOf(ListenableFuture future, TransactionType type) {
        List<ListenableFuture> futureList = Collections.singletonList(future);
        // The single future is passed three times: on its own, as a one-element list, and once
        // more.
        return new SingleTask(this, type, future, futureList, future);
    }
}
