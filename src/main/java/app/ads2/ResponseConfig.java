package app.ads2;

/**
 * A TransformFuture whose function returns a future: once the input is done, this future follows
 * the future the function made of the input's value.
 */
public final class ResponseConfig extends TransformFuture {
    public ResponseConfig(ListenableFuture inputFuture, ThrowingFunction function) {
        super(inputFuture, function);
    }

    @Override
    public final Object transform(Object function, Object input) throws Exception {
        ListenableFuture output = ((ThrowingFunction) function).apply(input);
        Checks.checkNotNull(output, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", function);
        return output;
    }

    @Override
    public final void setResult(Object result) {
        setFuture((ListenableFuture) result);
    }
}
