package app.ads2;

/**
 * Maps a value to an ListenableFuture. apply may throw any checked exception.
 */
public interface ThrowingFunction {
    ListenableFuture apply(Object obj) throws Exception;
}
