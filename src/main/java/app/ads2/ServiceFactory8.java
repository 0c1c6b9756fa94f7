/*
 * InstanceFactory whose get builds a new NativeAdRenderer on every call. The context, loader
 * factory, transaction factory and executor come from four providers, and the response is read
 * directly from parentProvider's source.value.
 */
package app.ads2;

import android.content.Context;

public final class ServiceFactory8 implements InstanceFactory {
    public final Provider2 parentProvider;
    public final Provider2 contextProvider;
    public final Provider2 qmProvider;
    public final Provider2 erProvider;
    public final Provider2 tProvider;

    public ServiceFactory8(Provider2 contextProvider, Provider2 qmProvider, Provider2 erProvider, Provider2 tProvider, ResponseSupplier parentProvider) {
        this.contextProvider = contextProvider;
        this.qmProvider = qmProvider;
        this.erProvider = erProvider;
        this.tProvider = tProvider;
        this.parentProvider = parentProvider;
    }

    @Override
    public final Object get() {
        // parentProvider is declared as Provider2, but the constructor only accepts a
        // ResponseSupplier, so this cast holds.
        return new NativeAdRenderer((Context) contextProvider.get(), (AdLoaderFactory) qmProvider.get(), (TransactionFactory) erProvider.get(), (ListeningExecutor) tProvider.get(), (AdResponse) ((ResponseSupplier) parentProvider).source.value);
    }
}
