/*
 * Signal source with result code 1. It submits a SignalCollectionTask on the executor only if the
 * signals flag value is non-empty, the config is enabled, and the shared started flag flips from
 * false to true. Otherwise it wraps an empty-bundle writer through Tasks2.wrapNullable.
 */
package app.ads2;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

public final class AdSignalCollector implements ResultHolder2 {

    public final ListeningExecutor executor;
    public final SignalsProvider signalsProvider;
    public final SignalsConfig signalsConfig;
    public final SignalState signalState;

    public AdSignalCollector(Dependencies executor, SignalsProvider signalsProvider, SignalsConfig config, SignalState state) {
        this.executor = executor;
        this.signalsProvider = signalsProvider;
        this.signalsConfig = config;
        this.signalState = state;
    }

    @Override
    public final int getCode() {
        return 1;
    }

    @Override
    public final ListenableFuture getResult() {
        AdConfigKey key = AdConstants.SIGNALS_KEY;
        String value = (String) zzba.zzc().getValue(key);
        // The checks short-circuit left to right, so compareAndSet runs only when the first two
        // pass. Only the first such caller claims the flag; later calls get the empty bundle.
        if (StringUtil.isNullOrEmpty(value) || !this.signalsConfig.enabled || !this.signalState.started.compareAndSet(false, true)) {
            return Tasks2.wrapNullable(new InstalledAdapterBundleWriter(new Bundle()));
        }
        this.signalState.started.set(true);
        SignalCollectionTask task = new SignalCollectionTask(this);
        return this.executor.submitTask(task);
    }
}
