/*
 * Supplier that assembles a new ConnectionWrapper on every get. Context, config, loader, ad value
 * and timeout scheduler come from their providers, settings come from the ConfigHolder2, and the
 * ad manager comes from a static accessor.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;

public final class ServiceFactory9 implements Supplier {

    public final Provider2 contextSupplier;
    public final Provider2 configSupplier;
    public final Provider2 loaderSupplier;
    public final Provider2 settingsSupplier;
    public final Provider2 trackerSupplier;
    public final Provider2 adSupplier;
    public final Provider2 fallbackSupplier;

    @Override
    public final Object get() {
        Context context = (Context) this.contextSupplier.get();
        RawSupplier config = (RawSupplier) this.configSupplier.get();
        Event loader = (Event) this.loaderSupplier.get();
        // Settings are read through settings() on the holder rather than through a get call.
        SignalSettings settings = ((ConfigHolder2) this.settingsSupplier).settings();
        // The ad manager comes from the static zza.zza() accessor, not from an injected provider.
        zza adManager = zza.zza();
        AdValueSource adValue = (AdValueSource) this.adSupplier.get();
        TimeoutScheduler tracker = (TimeoutScheduler) this.fallbackSupplier.get();

        return new ConnectionWrapper(context, config, loader, settings, adManager, adValue, tracker);
    }

    /**
     * Parameter names differ from the fields: paramsSupplier becomes adSupplier, which yields the
     * AdValueSource, and resolverSupplier becomes fallbackSupplier, which yields the
     * TimeoutScheduler.
     */
    public ServiceFactory9(Provider2 contextSupplier, Provider2 configSupplier, Provider2 loaderSupplier, ConfigHolder2 settingsSupplier, SessionSource trackerSupplier, Provider2 paramsSupplier, Supplier resolverSupplier) {
        this.contextSupplier = contextSupplier;
        this.configSupplier = configSupplier;
        this.loaderSupplier = loaderSupplier;
        this.settingsSupplier = settingsSupplier;
        this.trackerSupplier = trackerSupplier;
        this.adSupplier = paramsSupplier;
        this.fallbackSupplier = resolverSupplier;
    }
}
