package app.ads2;

/**
 * Adds no members to ResultFuture, so any ResultFuture can be typed this way unchanged.
 */
public interface TypedFuture<V> extends ResultFuture<V> {
}
