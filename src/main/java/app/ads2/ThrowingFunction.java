package app.ads2;

/**
 * Maps a value to an AsyncResult. apply may throw any checked exception.
 */
public interface ThrowingFunction {
    AsyncResult apply(Object obj) throws Exception;
}
