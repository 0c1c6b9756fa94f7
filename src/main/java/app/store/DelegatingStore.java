package app.store;

import app.callback2.Producer;

import app.deferred.DeferredProducer;

import java.util.concurrent.atomic.AtomicReference;

import app.model.Payload;

import app.eval.EvalFunction;

/**
 * [Store] that delegates to another [Store] supplied by the [Producer] passed in on construction.
 * <p>
 * While no delegate is set, lookups return an empty result and the boolean queries return false.
 */
public final class DelegatingStore implements Store {
    /**
     * One shared empty result, returned by every lookup made while delegate is null.
     */
    public static final NullResult NULL_RESULT = new NullResult();
    public final Producer<Store> source;
    /**
     * Read once per call; null means there is no delegate yet.
     */
    public final AtomicReference<Store> delegate = new AtomicReference<>(null);

    public DelegatingStore(Producer<Store> source) {
        this.source = source;
        EvalFunction consumer = new EvalFunction(this);
        ((DeferredProducer) source).addConsumer(consumer);
    }

    @Override
    public Result lookup(String category) {
        Store internal = delegate.get();
        if (internal == null) {
            return NULL_RESULT;
        }
        return internal.lookup(category);
    }

    /**
     * record never reads delegate. It hands a RecordCall to source, which calls record on the
     * Store that source supplies.
     */
    @Override
    public void record(String category, String impressionId, long timestampMillis, Payload content) {
        ((DeferredProducer) source).addConsumer(new RecordCall(category, impressionId, timestampMillis, content));
    }

    /**
     * Gives false, not an error, while no delegate is set.
     */
    @Override
    public boolean isInitialized() {
        Store store = delegate.get();
        return store != null && store.isInitialized();
    }

    @Override
    public boolean containsKey(String arg0) {
        Store internal = delegate.get();
        return internal != null && internal.containsKey(arg0);
    }

    public static final class NullResult implements Result {
    }
}
