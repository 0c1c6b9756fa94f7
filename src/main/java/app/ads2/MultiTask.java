package app.ads2;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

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

    /**
     * The stage whose result is the callable's: the callable runs on the builder's executor once
     * every future has completed, whether it succeeded or not (the callable reads them itself).
     */
    public final SingleTask then(final Callable callable) {
        final SettableResult allDone = new SettableResult();
        final SettableResult result = new SettableResult();
        allDone.addListener(new Runnable() {
            @Override
            public void run() {
                result.setFuture(builder.sink.submitTask(callable));
            }
        }, InlineExecutor.INSTANCE);
        if (futures.isEmpty()) {
            allDone.set(null);
        } else {
            final AtomicInteger pending = new AtomicInteger(futures.size());
            Runnable countDown = new Runnable() {
                @Override
                public void run() {
                    if (pending.decrementAndGet() == 0) {
                        allDone.set(null);
                    }
                }
            };
            for (ListenableFuture future : futures) {
                future.addListener(countDown, InlineExecutor.INSTANCE);
            }
        }
        return new SingleTask(builder, type, allDone, futures, result);
    }
}
