package app.ads2;

/** A future that forwards to another one, which getDelegate returns. */
public interface CallbackFuture<V> extends ListenableFuture<V> {
    Object getDelegate();
}
