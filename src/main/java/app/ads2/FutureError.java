package app.ads2;

/** An Error thrown by a future's computation, rethrown unchecked by Tasks2.getUnchecked. */
public final class FutureError extends Error {
    public FutureError(Error cause) {
        super(cause);
    }
}
