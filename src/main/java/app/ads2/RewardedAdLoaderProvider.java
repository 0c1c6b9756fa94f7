/*
 * On each get(), returns either a LoadCoordinator that loads through a SignalCollector4 or an
 * EmptyResultProcessor, depending on runtime flags and SDK settings. The context, event holder and
 * options are fetched before any flag is read, so all three providers run even when the empty
 * processor is returned.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import resultwrappers.CollectorWrapper;

public final class RewardedAdLoaderProvider implements InstanceFactory {
    public final Provider2 contextProvider;
    public final Provider2 settingsProvider;
    public final Provider2 adsProvider;

    public RewardedAdLoaderProvider(ConstantProvider provider2, Provider2 provider22, Provider2 provider23) {
        this.contextProvider = provider2;
        this.settingsProvider = provider22;
        this.adsProvider = provider23;
    }

    @Override
    public final ResultProcessor get() {
        Context context = (Context) this.contextProvider.get();
        EventHolder eventHolder = (EventHolder) this.settingsProvider.get();
        Options options = (Options) this.adsProvider.get();
        SdkSettings settings;
        // USE_PRIMARY_SETTINGS chooses which settings object is consulted. If that object is null,
        // the settings count as not enabled.
        if ((Boolean) zzba.zzc().readFlag(AdConstants.USE_PRIMARY_SETTINGS)) {
            settings = zzt.zzo().getConfig().getSettings();
        } else {
            settings = zzt.zzo().getConfig().getFallbackSettings();
        }
        boolean enabled = settings != null && settings.enabled;
        // A coordinator is built only when MAX_ADS is positive and either PRECHECK_ENABLED is off
        // or the settings are enabled. For example, MAX_ADS 0 always gives the empty processor,
        // and so does MAX_ADS 2 with precheck on and null settings.
        if (((Integer) zzba.zzc().readFlag(AdConstants.MAX_ADS)).intValue() > 0) {
            if (!(Boolean) zzba.zzc().readFlag(AdConstants.PRECHECK_ENABLED) || enabled) {
                SignalCollector4 collector = new SignalCollector4();
                LoaderBundle bundle = options.create(AdFormat.Rewarded, context, eventHolder, new CollectorWrapper(collector, 6));
                EmptyResultProcessor emptyProcessor = new EmptyResultProcessor();
                // The coordinator starts from a holder around an empty processor. The CachedLoader
                // wraps the bundle's request source together with the default pool, and the
                // placement id is read from that same source after casting it to
                // RequestSourceData.
                LazyResultHolder holder = new LazyResultHolder(emptyProcessor);
                Dependencies pool = ThreadPools.defaultPool;
                RequestSource source = bundle.source;
                CachedLoader loader = new CachedLoader(source, pool);
                AdStateMachine stateMachine = bundle.stateMachine;
                String placementId = ((RequestSourceData) source).info.placementId;
                return new LoadCoordinator(holder, loader, stateMachine, placementId, pool);
            }
        }
        return new EmptyResultProcessor();
    }
}
