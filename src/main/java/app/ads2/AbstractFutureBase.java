package app.ads2;

import java.util.Set;

/**
 * A shared base of several small helpers. kind tells the subclass apart. It carries:
 * the bookkeeping of an AggregateFutureState (the set of failures already seen and the count of
 * inputs still running; the defaults do it under the state's lock, subclasses may do it with field
 * updaters), and the sink of a debug logger.
 */
public abstract class AbstractFutureBase {
    public final int kind;

    public AbstractFutureBase(int kind) {
        this.kind = kind;
    }

    public AbstractFutureBase(Object unused) {
        this.kind = 0;
    }

    /** Stores the set of seen failures unless one is there already. */
    public void setSuppressedExceptions(AggregateFutureState state, Set set) {
        setSeenIfAbsent(state, set);
    }

    public void setSeenIfAbsent(AggregateFutureState state, Set set) {
        setOnce(state, set);
    }

    public void setOnce(AggregateFutureState state, Set set) {
        synchronized (state) {
            if (state.suppressedExceptions == null) {
                state.suppressedExceptions = set;
            }
        }
    }

    /** Counts one input as done and returns how many remain. */
    public int decrementRemaining(AggregateFutureState state) {
        return decrementCount(state);
    }

    public int decrementCount(AggregateFutureState state) {
        synchronized (state) {
            state.remaining = state.remaining - 1;
            return state.remaining;
        }
    }

    /** A debug line; this base has no sink and drops it. */
    public void debug(String message) {
    }

    /** Adds a piece of text; this base keeps none. */
    public void append(String text) {
    }
}
