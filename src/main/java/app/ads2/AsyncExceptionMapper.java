package app.ads2;

/**
 * A CatchingFuture whose fallback returns a future: on a failure of the given type this future
 * follows the future the fallback returns.
 */
public final class AsyncExceptionMapper extends CatchingFuture {
    public AsyncExceptionMapper(ListenableFuture future, Class exceptionType, ThrowingFunction fallback) {
        super(future, exceptionType, fallback);
    }

    @Override
    public final Object applyFallback(Object fallback, Throwable throwable) throws Exception {
        ListenableFuture replacement = ((ThrowingFunction) fallback).apply(throwable);
        Checks.checkNotNull(replacement, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", fallback);
        return replacement;
    }

    @Override
    public final void deliverResult(Object result) {
        setFuture((ListenableFuture) result);
    }
}
