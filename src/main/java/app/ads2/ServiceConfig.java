package app.ads2;

import com.google.android.gms.ads.internal.util.zzj;

/**
 * The offline-signal loader (AdLoader2 over OfflineSignals.db and its executor) paired
 * with the SDK's stored settings, as ServiceConfigFactory builds it for CompositeProvider2.
 */
public final class ServiceConfig {
    public final AdLoader2 loader;
    public final zzj settings;

    public ServiceConfig(AdLoader2 loader, zzj settings) {
        this.loader = loader;
        this.settings = settings;
    }
}
