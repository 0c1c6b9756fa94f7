package app.ads2;

/** A future further steps are chained on (every AbstractFuture is one). */
public interface ChainedFuture<V> extends ListenableFuture<V> {

    /** The future itself when it already is one, otherwise a ForwardingFuture over it. */
    static ChainedFuture from(ListenableFuture future) {
        return AbstractFuture.of(future);
    }
}
