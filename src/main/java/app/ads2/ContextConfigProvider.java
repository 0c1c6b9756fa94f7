/*
 * Builds a new BannerRtbAdapterWrapper on every get() call, fetching the Context and the
 * AdLoaderFactory from their providers each time instead of keeping them.
 */
package app.ads2;

import android.content.Context;

public final class ContextConfigProvider implements Supplier {
    public final Provider2 contextProvider;
    public final Provider2 configProvider;

    public ContextConfigProvider(Provider2 contextProvider, InstanceProvider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        AdLoaderFactory adConfig = (AdLoaderFactory) configProvider.get();
        return new BannerRtbAdapterWrapper(context, adConfig);
    }
}
