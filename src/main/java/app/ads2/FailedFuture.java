package app.ads2;

/**
 * A future that is already done with the given failure: get() throws an ExecutionException with
 * it as the cause.
 */
public final class FailedFuture extends ExceptionWrapperBase {
    public FailedFuture(Throwable failure) {
        setCause(failure);
    }
}
