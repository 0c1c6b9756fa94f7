/*
 * Immutable bundle of eight collaborators, including an Android Context and a ListeningExecutor,
 * all handed in once through the constructor and exposed as public final fields.
 */
package app.ads2;

import android.content.Context;

public final class AdLogger2 {
    public final AdSignalSet config;
    public final ScheduledTask repository;
    public final AdAdapterConfig analytics;
    public final SignalSettings clock;
    public final CuiMonitor storage;
    public final RequestBatcher network;
    public final Context context;
    public final ListeningExecutor scheduler;

    /**
     * Stores each argument unchanged, though field names differ from the parameter types:
     * sdkVersionInfo, a SignalSettings, lands in clock, and cuiMonitor lands in storage.
     */
    public AdLogger2(AdSignalSet adSignalSet, ScheduledTask scheduledTask, AdAdapterConfig adAdapterConfig, SignalSettings sdkVersionInfo, CuiMonitor cuiMonitor, RequestBatcher requestBatcher, Context context, ListeningExecutor listeningExecutor) {
        this.config = adSignalSet;
        this.repository = scheduledTask;
        this.analytics = adAdapterConfig;
        this.clock = sdkVersionInfo;
        this.storage = cuiMonitor;
        this.network = requestBatcher;
        this.context = context;
        this.scheduler = listeningExecutor;
    }
}
