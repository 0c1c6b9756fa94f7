/*
 * applyFallback passes the throwable to the supplied Mapper. deliverResult completes this future
 * with whatever value it is given.
 */
package app.ads2;

public final class ExceptionMapper extends CatchingFuture {
    public ExceptionMapper(ListenableFuture future, Class exceptionType, Mapper mapper) {
        super(future, exceptionType, mapper);
    }

    @Override
    public final void deliverResult(Object obj) {
        completeWith(obj);
    }

    @Override
    public final Object applyFallback(Object obj, Throwable throwable) throws Exception {
        return ((Mapper) obj).apply(throwable);
    }
}
