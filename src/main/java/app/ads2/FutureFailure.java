package app.ads2;

/** A non-Error failure of a future's computation, rethrown unchecked by Tasks2.getUnchecked. */
public final class FutureFailure extends RuntimeException {
    public FutureFailure(Throwable cause) {
        super(cause);
    }
}
