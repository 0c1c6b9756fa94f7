/*
 * Each get() builds a fresh SignalCollector2 from the current values of four injected providers
 * and pairs it with the inline thread pool in an ExecutorPair.
 */
package app.ads2;

import android.content.Context;

public final class ContextSignalProvider implements Supplier {
    public final Provider2 configSupplier;
    public final Provider2 contextSupplier;
    public final Provider2 settingsSupplier;
    public final Provider2 cacheSupplier;

    public ContextSignalProvider(Provider2 contextSupplier, ConfigHolder2 cacheSupplier, 
                Provider2 settingsSupplier, ConfigProvider configSupplier) {
        this.contextSupplier = contextSupplier;
        this.cacheSupplier = cacheSupplier;
        this.settingsSupplier = settingsSupplier;
        this.configSupplier = configSupplier;
    }

    @Override
    public Object get() {
        Context context = (Context)contextSupplier.get();
        // The providers are cast to concrete types, so each must be of the matching class.
        // cacheSupplier yields the signal settings and settingsSupplier yields the cache settings.
        SignalSettings signalSettings = ((ConfigHolder2)cacheSupplier).getSettings();
        AdObject cacheSettings = ((CacheProvider)settingsSupplier).getCacheSettings();
        AdRequestInfo adRequestInfo = ((ConfigProvider)configSupplier).getValue();
        
        SignalCollector2 collector = new SignalCollector2(context, signalSettings, cacheSettings, adRequestInfo);
        return new ExecutorPair((SignalCollector2)collector, ThreadPools.inlinePool);
    }
}
