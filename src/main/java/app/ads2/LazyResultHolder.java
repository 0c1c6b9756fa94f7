/*
 * Runs loads through a ValueResultLoader or a component provider's core while remembering the last
 * provider passed in, which getResult reports. process always passes a null provider. After a
 * plain process call, getResult therefore returns null until loadWithValue is called with a
 * provider.
 */
package app.ads2;

import javax.annotation.concurrent.GuardedBy;

public final class LazyResultHolder implements ResultProcessor {
    public final ResultProcessor delegate;

    @GuardedBy("this")
    public ComponentProvider cachedValue;

    public LazyResultHolder(ValueResultLoader delegate) {
        this.delegate = delegate;
    }

    @Override // app.ads2.ResultProcessor
    public final ListenableFuture process(LoadRequest inputRequest, TaskFactory2 loadOptions) {
        return loadWithValue(inputRequest, loadOptions, null);
    }

    @Override // app.ads2.ResultProcessor
    public final Object getResult() {
        ComponentProvider value;
        synchronized (this) {
            value = this.cachedValue;
        }
        return value;
    }

    /**
     * The whole method holds this object's lock, so storing the provider and starting the load
     * happen together, and concurrent calls start one at a time. The provider is stored before the
     * branch even when it is null.
     */
    public final synchronized ListenableFuture loadWithValue(LoadRequest inputRequest, TaskFactory2 loadOptions, ComponentProvider componentProvider) {
        this.cachedValue = componentProvider;
        // With input and a provider present, loading and rendering go through the provider's core;
        // otherwise the delegate handles the request.
        if (inputRequest.extras != null && componentProvider != null) {
            AdLoader5 core = componentProvider.getCore();
            return core.renderAd(core.loadFromServer(Tasks2.wrapNullable(inputRequest.extras)));
        }
        // The delegate field is typed ResultProcessor, but the constructor only accepts a
        // ValueResultLoader, so this cast holds.
        return ((ValueResultLoader) this.delegate).loadWithValue(inputRequest, loadOptions, componentProvider);
    }
}
