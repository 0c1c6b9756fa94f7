/*
 * Completes a rewarded ad load by handling the success or failure of the loading future. Both
 * paths run while holding the loader's monitor and notify the signal handler. Each then records
 * exactly one monitoring event: through the RequestHelper2 when the monitoring flag is on and a
 * helper exists, and otherwise by building the event and reporting it to the loader's CuiMonitor.
 * On failure, the mapped error goes to the pending rewarded ad or, without one, to the loader's
 * pending-load forwarder. On success, the ad's dependency bundle is pointed at that forwarder and
 * the load is marked loaded.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zze;

import refs.ValueRef;

public final class RewardedLoadCallback implements ResultCallback2 {
    public final RewardedAdLoader loader;
    public final RequestCallback2 signalHandler;
    public final RequestHelper2 listener;
    public final AdInfoBuilder eventLogger;
    public final RequestState requestState;

    public RewardedLoadCallback(RewardedAdLoader loader, RequestCallback2 signalHandler, RequestHelper2 listener, AdInfoBuilder eventLogger, RequestState requestState) {
        this.loader = loader;
        this.signalHandler = signalHandler;
        this.listener = listener;
        this.eventLogger = eventLogger;
        this.requestState = requestState;
    }

    @Override
    public final void onFailure(Throwable th) {
        // The pending ad is read before the lock is taken, and it decides both how the error is
        // mapped and who hears about it.
        PendingRewardedAd pending = (PendingRewardedAd) this.loader.rewardedStore.get();
        zze adError;
        if (pending == null) {
            adError = AdErrors.toAdError(th, null);
        } else {
            // A pending ad supplies its own error mapper. Without one, AdErrors maps the throwable
            // with a null second argument.
            adError = pending.errorMapper().toAdError(th);
        }
        // Synchronizing on the loader serializes this block with onSuccess and any other code
        // locked on the same loader.
        synchronized (this.loader) {
            if (pending != null) {
                pending.loadListener().onAdFailedToLoad(adError);
                // The load listener is told synchronously, and then a DispatchRunnable3 carrying
                // the same error is queued on the loader's executor.
                this.loader.executor.execute(new DispatchRunnable3(this, 3, adError));
            } else {
                RewardedAdLoader adLoader = this.loader;
                adLoader.pendingLoad.dispatchFailure(adError);
                // Without a pending ad, the failure goes to the pending-load forwarder and to the
                // failure listener of the component for this request state.
                adLoader.componentFor(this.requestState).adComponent().listeners().failureListener.notifyFailure();
            }
            // Every failure is reported with the throwable and the mapped error's zza value,
            // whichever branch ran above.
            ErrorReporter.report("RewardedAdLoader.onFailure", th, adError.zza);
            this.signalHandler.notifyFailed();
            // The flag is read on each call, so its current value decides where this event is
            // recorded.
            if (((Boolean) RuntimeFlags.monitorEnabled.getValue()).booleanValue()) {
                RequestHelper2 helper = this.listener;
                if (!(helper == null)) {
                    helper.setError(adError);
                    AdInfoBuilder eventLogger2 = this.eventLogger;
                    eventLogger2.setThrowable(th);
                    eventLogger2.setSuccess(false);
                    helper.addEvent(eventLogger2);
                    helper.flush();
                    // Returning here skips the CuiMonitor report, so each failure is recorded in
                    // only one place.
                    return;
                }
            }
            CuiMonitor monitor = this.loader.state;
            AdInfoBuilder eventLogger3 = this.eventLogger;
            eventLogger3.setError(adError);
            eventLogger3.setThrowable(th);
            eventLogger3.setSuccess(false);
            monitor.report(eventLogger3.build());
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        AdEventListener2 ad = (RewardedAdResult) obj;
        synchronized (this.loader) {
            ValueRef reference = ad.components.reference;
            AdEventForwarder forwarder = this.loader.pendingLoad;
            ((DependencyBundle) reference.value).forwarder = forwarder;
            this.signalHandler.notifyLoaded(ad);
            RewardedAdLoader adLoader = this.loader;
            // The ForwarderTask is queued on the executor, while markLoaded runs immediately on
            // this thread.
            adLoader.executor.execute(new ForwarderTask(adLoader.pendingLoad, 2));
            this.loader.pendingLoad.markLoaded();
            if (((Boolean) RuntimeFlags.monitorEnabled.getValue()).booleanValue()) {
                RequestHelper2 helper = this.listener;
                if (!(helper == null)) {
                    helper.setResponseId(ad.response.responseId);
                    helper.setAdapterName(ad.adapter.name);
                    AdInfoBuilder eventLogger2 = this.eventLogger;
                    eventLogger2.setSuccess(true);
                    helper.addEvent(eventLogger2);
                    helper.flush();
                    return;
                }
            }
            // The fallback report sets the same response id and adapter name on the builder that
            // the helper branch sets on the helper.
            CuiMonitor monitor = this.loader.state;
            AdInfoBuilder eventLogger3 = this.eventLogger;
            eventLogger3.setResponseId(ad.response.responseId);
            eventLogger3.setAdapterName(ad.adapter.name);
            eventLogger3.setSuccess(true);
            monitor.report(eventLogger3.build());
        }
    }
}
