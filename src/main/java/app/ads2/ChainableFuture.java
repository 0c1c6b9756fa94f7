package app.ads2;

/** A future further steps are chained on (every AbstractFuture is one). */
public interface ChainableFuture<V> extends ListenableFuture<V> {
}
