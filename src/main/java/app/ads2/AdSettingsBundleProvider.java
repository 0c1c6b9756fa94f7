/*
 * Supplies a new AdSettingsBundle on each get call, reading a context, a value, settings, a zzj
 * instance, a SignalsConfig and a CuiMonitor from six injected providers.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzj;

public final class AdSettingsBundleProvider implements Supplier {
    public final ValueProvider contextProvider;
    public final ValueProvider settingsProvider;
    public final ValueProvider signalsProvider;
    public final ValueProvider zzjProvider;
    public final ValueProvider timeProvider;
    public final ValueProvider requestProvider;

    public AdSettingsBundleProvider(ContextHolder contextProvider, ValueProvider settingsProvider, ConfigHolder signalsProvider, ZzjSupplier zzjProvider, ValueProvider timeProvider, ValueProvider requestProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.signalsProvider = signalsProvider;
        this.zzjProvider = zzjProvider;
        this.timeProvider = timeProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        // Several providers are cast to the concrete holder types of the constructor parameters,
        // so a provider of another type set into these public fields would throw
        // ClassCastException here.
        Context context = ((ContextHolder) this.contextProvider).getContext();
        zzj zzj = ((ZzjSupplier) this.zzjProvider).get();
        // Nothing is cached: every call queries all six providers again and builds a fresh bundle.
        return new AdSettingsBundle(context, ((ValueSupplier) this.settingsProvider).getValue(), ((ConfigHolder) this.signalsProvider).getSettings(), zzj, (SignalsConfig) this.timeProvider.get(), (CuiMonitor) this.requestProvider.get());
    }
}
