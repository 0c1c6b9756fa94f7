package app.ads2;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One stage of a task pipeline built by a TaskBuilder: the stage's transaction type, the future it
 * starts from, the futures it waits on and the future that gives its result.
 * TaskBuilder.singleOf makes one from a single future, which is its input, its only dependency
 * and its output at once.
 * <p>
 * A stage is immutable: withPolicy and withTimeout return a new stage whose result continues the
 * old one's, and build turns the stage into the Chain the caller waits on.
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

    /**
     * The same stage whose result is the future the function makes of this stage's result; the
     * function runs on the builder's executor. A failure of this stage skips the function.
     */
    public final SingleTask withPolicy(ThrowingFunction function) {
        return new SingleTask(builder, type, input, dependencies, Tasks2.catchingAsync(output, function, builder.sink));
    }

    /**
     * The same stage, failing with a TimeoutException when its result is not there after the
     * given time, measured on the builder's scheduler.
     */
    public final SingleTask withTimeout(long timeout, TimeUnit unit) {
        return new SingleTask(builder, type, input, dependencies, Tasks2.withTimeout(output, timeout, unit, builder.scheduler));
    }

    /**
     * Makes the stage's Chain, named after its type, and reports it to the builder's policy:
     * onStarted once the input is done (at once when it already is), then onSuccess or onFailure
     * and, either way, onFinished when the result is done. The reports run on the thread that
     * completes each future.
     */
    public final Chain build() {
        final Chain chain = new Chain(type, String.valueOf(type), output);
        final Listener3 policy = builder.policy;
        input.addListener(new Runnable() {
            @Override
            public void run() {
                policy.onStarted(chain);
            }
        }, InlineExecutor.INSTANCE);
        Tasks2.addCallbackTo(chain, new ResultCallback2() {
            @Override
            public void onSuccess(Object result) {
                policy.onSuccess(chain);
                policy.onFinished(chain);
            }

            @Override
            public void onFailure(Throwable throwable) {
                policy.onFailure(chain, throwable);
                policy.onFinished(chain);
            }
        }, InlineExecutor.INSTANCE);
        return chain;
    }
}
