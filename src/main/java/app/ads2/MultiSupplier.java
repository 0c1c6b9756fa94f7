/*
 * Returns one of two results from the provider, chosen by kind. Kind 0 wraps the provided
 * AdEventListener4 in an ExecutorPair bound to ThreadPools.inlinePool. Any other kind returns the
 * provided EventCallback2 after passing it through Checks.requireNonNull.
 */
package app.ads2;

public final class MultiSupplier implements Supplier {
    public final Object argument;
    public final Provider2 provider;
    public final int kind;//0：包装为 ExecutorPair；其他：校验非空后直接返回

    public MultiSupplier(Object argument, Provider2 provider, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                AdEventListener4 listener = (AdEventListener4) provider.get();
                // A pair like this can be registered in ExecutorRegistry, where the listener would
                // then be notified on inlinePool.
                return new ExecutorPair(listener, ThreadPools.inlinePool);
            }
            default: {
                EventCallback2 callback = (EventCallback2) provider.get();
                Checks.requireNonNull(callback);
                return callback;
            }
        }
    }
}
