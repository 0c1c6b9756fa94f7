/*
 * Maps an ExecutionException to a failed future that holds the underlying cause.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;

public final class ExceptionUnwrapper implements ThrowingFunction {
    public static final ExceptionUnwrapper INSTANCE = new ExceptionUnwrapper();

    @Override
    public final ListenableFuture apply(Object exceptionResult) {
        Throwable exception = (ExecutionException) exceptionResult;
        // Only one level is removed; an ExecutionException without a cause is itself put in the
        // ThrowableWrapper.
        if (exception.getCause() != null) {
            exception = exception.getCause();
        }
        exception.getClass();
        return new ThrowableWrapper(exception);
    }
}
