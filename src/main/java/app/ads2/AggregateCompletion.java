package app.ads2;

/**
 * The listener AggregateFuture puts on every input when not all inputs must succeed: each time an
 * input finishes, the aggregate collects the values (from futures, or none when it does not keep
 * values). TaskRunnable's kind 4 does the same.
 */
public final class AggregateCompletion implements Runnable {
    public final AggregateFuture owner;
    public final FuturesList futures;

    public AggregateCompletion(AggregateFuture owner, FuturesList futures) {
        this.owner = owner;
        this.futures = futures;
    }

    @Override
    public final void run() {
        this.owner.collectAllValues(this.futures);
    }
}
