package app.ads2;

import java.util.concurrent.ExecutionException;

/**
 * Unwraps a failed fetch: the ExecutionException is replaced by its cause (or kept when it has
 * none), so the next stage sees the error the fetch itself raised.
 */
public final class LoadErrorMapper implements ThrowingFunction {
    public static final LoadErrorMapper INSTANCE = new LoadErrorMapper();

    private LoadErrorMapper() {
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ExecutionException error = (ExecutionException) obj;
        Throwable cause = error.getCause();
        return new ThrowableWrapper(cause != null ? cause : error);
    }
}
