/*
 * Builds a new AppOpenRtbLoader on every get call from a Context and a config read out of two
 * injected providers and cast, so no loader is cached or shared.
 */
package app.ads2;

import android.content.Context;

public final class AdSessionProviderFactory implements Supplier {
    public final Provider2 configProvider;
    public final Provider2 contextProvider;

    public AdSessionProviderFactory(Provider2 contextProvider, OptionalValue configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        AbstractFactory config = (AbstractFactory) this.configProvider.get();
        return new AppOpenRtbLoader(context, config);
    }
}
