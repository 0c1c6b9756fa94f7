/*
 * Turns an ExecutionException into a future that holds its cause, through one shared instance. An
 * exception with no cause throws a NullPointerException instead.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;

public final class ExecutionExceptionMapper implements ThrowingFunction {

    public static final ExecutionExceptionMapper INSTANCE = new ExecutionExceptionMapper();

    @Override
    public final ListenableFuture apply(Object exc) {
        Throwable cause = ((ExecutionException) exc).getCause();
        if (cause == null) {
            throw null;
        }
        return new ThrowableWrapper(cause);
    }
}
