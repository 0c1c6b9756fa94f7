/*
 * On each get, wraps the native value from the holder's supplier in a ValueWrapper and pairs it
 * with an executor from the second provider.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ThreadedProxyProvider implements Supplier {
    public final Provider2 executorProvider;
    public final Provider2 sourceProvider;

    public ThreadedProxyProvider(HolderProvider holderProvider, Provider2 executorProvider) {
        this.sourceProvider = holderProvider;
        this.executorProvider = executorProvider;
    }

    @Override // app.ads2.Supplier
    public final Object get() {
        // The source must be a HolderProvider whose supplier is a NativeSupplier. The value is
        // read from that supplier directly, not through get.
        NativeValue nativeValue = ((NativeSupplier) ((HolderProvider) this.sourceProvider).supplier).getNativeValue();
        ValueWrapper wrapper = new ValueWrapper(nativeValue);
        Executor executor = (Executor) this.executorProvider.get();
        return new ExecutorPair(wrapper, executor);
    }
}
