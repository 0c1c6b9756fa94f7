/*
 * Each get() builds a fresh DialogEventLogger, taking one dependency from each of the five stored
 * providers; nothing is cached between calls.
 */
package app.ads2;

import android.content.Context;

/**
 * Provider that builds a DialogEventLogger from its dependencies.
 */
public final class EngineProvider implements Supplier {
    public final Provider2 contextProvider;
    public final Provider2 signalProvider;
    public final Provider2 adProvider;
    public final Provider2 configProvider;
    public final Provider2 clockProvider;

    @Override
    public final Object get() {
        Context context = ((ContextHolder2) contextProvider).getContext();
        // Providers are read by argument position, not by name: signalProvider must yield an
        // AdConfigHolder, adProvider a ClockSource2, configProvider an AdResponse2 and
        // clockProvider a Callback2, or the cast throws ClassCastException.
        AdConfigHolder flags = (AdConfigHolder) signalProvider.get();
        ClockSource2 clock = (ClockSource2) adProvider.get();
        AdResponse2 request = (AdResponse2) configProvider.get();
        Callback2 callback = (Callback2) clockProvider.get();
        return new DialogEventLogger(context, flags, clock, request, callback);
    }

    public EngineProvider(ContextHolder2 contextProvider, Provider2 signalProvider,
                   Provider2 adProvider, Provider2 configProvider,
                   Provider2 clockProvider) {
        this.contextProvider = contextProvider;
        this.signalProvider = signalProvider;
        this.adProvider = adProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }
}
