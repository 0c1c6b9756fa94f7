/*
 * Exception wrapper that stores the given Throwable as its cause when it is built.
 */
package app.ads2;

public final class ThrowableWrapper extends ExceptionWrapperBase {
    public ThrowableWrapper(Throwable th) {
        setCause(th);
    }
}
