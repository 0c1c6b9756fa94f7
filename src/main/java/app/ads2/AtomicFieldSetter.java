/*
 * Stores a Set into an aggregate future's state at most once, and counts down an int on the same
 * state, through two field updaters given at construction. Many threads can work on one
 * AggregateFutureState without locks because each method uses only atomic updater operations on
 * its own field.
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldSetter extends AbstractFutureBase {

    /**
     * Must target a reference field of AggregateFutureState; setOnce only ever changes it from
     * null to a set.
     */
    public final AtomicReferenceFieldUpdater referenceUpdater;
    /**
     * Must target an int field of the same state class; each decrementCount lowers it by exactly
     * one.
     */
    public final AtomicIntegerFieldUpdater counterUpdater;

    public AtomicFieldSetter(AtomicReferenceFieldUpdater referenceUpdater, AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
        super(null);
        this.referenceUpdater = referenceUpdater;
        this.counterUpdater = atomicIntegerFieldUpdater;
    }

    /**
     * Writes the set only while the field is still null. If the compare-and-set fails but the
     * field reads null again, the loop retries. Once the field is non-null, set by this call or by
     * another thread, it returns without overwriting it.
     */
    @Override
    public final void setOnce(AggregateFutureState futureState, Set set) {
        while (true) {
            AtomicReferenceFieldUpdater referenceUpdater = this.referenceUpdater;
            boolean compareAndSet;
            if (referenceUpdater.compareAndSet(futureState, null, set)) {
                compareAndSet = true;
            } else {
                if (referenceUpdater.get(futureState) == null) {
                    continue;
                }
                compareAndSet = false;
            }
            if (compareAndSet || referenceUpdater.get(futureState) != null) {
                return;
            }
        }
    }

    /**
     * Returns the value after decrementing, so concurrent callers each see a distinct result, e.g.
     * 2 then 1 then 0.
     */
    @Override
    public final int decrementCount(AggregateFutureState futureState) {
        return this.counterUpdater.decrementAndGet(futureState);
    }
}
