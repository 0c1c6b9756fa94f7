/*
 * Generates signals for ad objects whose extras carry a payload. The constructor stores its
 * collaborators and reads the signals flag once. canHandle checks the extras, and generateSignals
 * chains a RewardAdLoadTask onto a starting future on the executor, then registers a
 * CallbackRunnable that shares the task's ResultListener.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Executor;

public final class AdSignalProvider2 implements AdLoader3 {
    public final Context context;
    public final AdAdapterConfig signalRequester;
    public final SignalCollector signalCollector;
    public final Executor executor;
    public final SignalSettings adSettings;
    public final AdRepository responseParser;
    public final VolumeController callback;
    public final boolean signalsEnabled;

    public AdSignalProvider2(Context context, SignalSettings adSettings, AdAdapterConfig signalRequester, Executor executor, SignalCollector signalCollector, AdRepository responseParser, VolumeController callback) {
        this.context = context;
        this.signalRequester = signalRequester;
        this.signalCollector = signalCollector;
        this.executor = executor;
        this.adSettings = adSettings;
        this.responseParser = responseParser;
        this.callback = callback;
        // The flag is read once here, so this instance keeps the value it had at construction.
        this.signalsEnabled = (Boolean)zzba.zzc().do__2(AdConstants.SIGNALS_ENABLED);
    }

    @Override
    public final boolean canHandle(TimedEvent request, AdObject contents) {
        ResponseExtras extras = contents.extras;
        // A null extras or a null payload gives false.
        return extras != null && extras.payload != null;
    }

    @Override
    public final ListenableFuture generateSignals(TimedEvent request, AdObject adObject) {
        // This one listener goes to the task and, below, to the runnable registered on the chained
        // future.
        ResultListener callback = new ResultListener();
        AdResponseItem nonBlockingContents = Tasks2.wrapNullable(null);
        RewardAdLoadTask task = new RewardAdLoadTask(this, adObject, request, callback);
        // The task runs on the given executor once the starting future from wrapNullable
        // completes.
        FutureChain future = Tasks2.transformAsync(nonBlockingContents, task, executor);
        future.zzc(new CallbackRunnable(callback, 1), executor);
        return future;
    }
}
