package app.ads2;

/**
 * Adds no members to ListenableFuture, so any ListenableFuture can be typed this way unchanged.
 */
public interface TypedFuture<V> extends ListenableFuture<V> {
}
