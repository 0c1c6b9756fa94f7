package app.ads2;

/**
 * Shared stateless fallback that ignores the Throwable it receives and always yields a future
 * wrapping null.
 */
public final class NullFallbackFunction implements ThrowingFunction {
    public static final NullFallbackFunction INSTANCE = new NullFallbackFunction();

    @Override // app.ads2.ThrowingFunction
    public final ListenableFuture apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        return Tasks2.wrapNullable(null);
    }
}
