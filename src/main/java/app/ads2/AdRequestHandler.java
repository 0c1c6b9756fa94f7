/*
 * Starts an asynchronous ad load for an event and an ad object, and decides which ad objects it
 * can serve. sendRequest starts a chain from a future that already holds null. It passes that
 * future, an AdLoadStep and the stored executor to Tasks2.catchingAsync. It then attaches a
 * listener that gets the same PendingResult the step received.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Executor;

public final class AdRequestHandler implements AdLoader3 {

    public final AdAdapterConfig requestInfo;

    public final boolean enabled;

    public final Context context;
    public final Executor executor;
    public final SignalSettings config;
    public final AdRepository listener;
    public final AdRequestFactory2 scheduler;
    public final VolumeController signals;

    public AdRequestHandler(
        final Context context,
        final SignalSettings config,
        final AdAdapterConfig requestInfo,
        final Executor executor,
        final AdRequestFactory2 scheduler,
        final AdRepository listener,
        final VolumeController signals) {
    
        this.context = context;
        this.requestInfo = requestInfo;
        this.scheduler = scheduler;
        this.executor = executor;
        this.config = config;
        this.listener = listener;
        this.signals = signals;
        // The flag is read once, here, so later changes to the flag do not affect a handler that
        // already exists.
        this.enabled = (Boolean) zzba.zzc().get(Flags.REQUEST_ENABLED);
    }

    @Override
    public final ListenableFuture sendRequest(
        final TimedEvent context, final AdObject lifecycle) {
    
        final PendingResult future = new PendingResult();
        // The chain begins from a future that already holds null; the load work itself is done by
        // AdLoadStep.
        final AdResponseItem initialFuture = Tasks2.wrapNullable(null);
                final AdLoadStep action = 
                    new AdLoadStep(this, lifecycle, context, future);
        final ListenableFuture task = Tasks2.catchingAsync(initialFuture, action, this.executor);
        
        // ModeRunnable with mode 2 gets the same PendingResult as the AdLoadStep, so both work on
        // one shared pending state.
        task.addListener(new ModeRunnable(future, 2), this.executor);

        return task;
    }
    
    @Override
    public final boolean canHandle(final TimedEvent context, final AdObject carrier) {
        final ResponseMeta config = carrier.responseMeta;
        
        // Example: a carrier whose responseMeta exists but whose body is null yields false, and so
        // does a carrier with no responseMeta.
        return config != null && config.body != null;
    }
}
