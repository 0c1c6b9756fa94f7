/*
 * Updates an AggregateFutureState while holding that state's own monitor. The exception set is
 * stored only if none is set yet, so the first caller wins. The remaining counter is decremented
 * and the new value returned; for example, 3 becomes 2.
 */
package app.ads2;

import java.util.Set;

public final class ReferenceHelper extends AbstractFutureBase {
    public ReferenceHelper() {
        super(null);
    }

    @Override
    public final void setSeenIfAbsent(AggregateFutureState aggregateFutureState, Set set) {
        synchronized (aggregateFutureState) {
            if (aggregateFutureState.suppressedExceptions == null) {
                aggregateFutureState.suppressedExceptions = set;
            }
        }
    }

    @Override
    public final int decrementRemaining(AggregateFutureState aggregateFutureState) {
        int remaining;
        synchronized (aggregateFutureState) {
            remaining = aggregateFutureState.remaining - 1;
            aggregateFutureState.remaining = remaining;
        }
        return remaining;
    }
}
