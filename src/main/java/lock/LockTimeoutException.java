package lock;

/**
 * Thrown when the store's lock could not be acquired in time.
 */
public class LockTimeoutException extends RuntimeException {
    public LockTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
