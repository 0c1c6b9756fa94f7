package app.ads2;

/**
 * A future whose callers chain further steps on it (Tasks2's helpers take it). of, from and wrap
 * return the given future itself when it already is one, and otherwise a ForwardingFuture over it.
 */
public abstract class AbstractFuture<V> extends AbstractFutureState<V> implements ChainableFuture<V>, ChainedFuture<V> {

    public AbstractFuture() {
    }

    public static AbstractFuture of(ListenableFuture future) {
        return future instanceof AbstractFuture ? (AbstractFuture) future : new ForwardingFuture(future);
    }

    /** The same as of. */
    public static AbstractFuture from(ListenableFuture future) {
        return of(future);
    }

    /** The same as of. */
    public static AbstractFuture wrap(ListenableFuture future) {
        return of(future);
    }
}
