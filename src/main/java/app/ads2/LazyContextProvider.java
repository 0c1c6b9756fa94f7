/*
 * Builds a fresh AdLoader4 on every get() from three injected providers: a context, signal
 * settings and a CuiMonitor. The string for AdConstants.CONFIG_KEY is also read from zzba.zzc().
 * Construction runs under AdLoader4's shared lock.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

/**
 * Creates a new [AdLoader4] for the application context on each call.
 */
public final class LazyContextProvider implements Supplier {

    public final Provider contextProvider;
    public final Provider configProvider;
    public final Provider supplier;

    public LazyContextProvider(ContextModule contextProvider, VersionInfoModule configProvider, Provider supplier) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        // These casts require the injected providers to be exactly ContextModule and
        // VersionInfoModule; any other type fails with ClassCastException.
        Context context = ((ContextModule) this.contextProvider).getContext();
        SignalSettings settings = ((VersionInfoModule) this.configProvider).getVersionInfo();
        CuiMonitor cuiMonitor = (CuiMonitor) this.supplier.get();
        synchronized (AdLoader4.lock) {
            Object lock = AdLoader4.lock;
            Context applicationContext = context.getApplicationContext();
            // Falls back to the given context when it reports no application context.
            if (applicationContext != null) {
                context = applicationContext;
            }
            AdConfigKey key = AdConstants.CONFIG_KEY;
            String value = (String) zzba.zzc().get(key);
            return new AdLoader4(context, settings, value, cuiMonitor);
        }
    }
}
