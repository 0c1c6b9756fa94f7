package app.ads2;

/**
 * A future of this package that also completes with a failure handed in by its subclass
 * (setCause).
 */
public abstract class ExceptionWrapperBase<V> extends BaseFuture<V> {

    public ExceptionWrapperBase() {
    }

    /** Completes this future with the given failure. */
    public final boolean setCause(Throwable throwable) {
        return setException(throwable);
    }
}
