/*
 * Finishes an app-open ad load. On success or failure it clears the loader's pending task, tells
 * the request callback, and records the outcome either through a batching event callback or as a
 * single built event on the loader's recorder. All of this runs while holding the loader's
 * monitor, so the delegate and recorder calls happen under that lock. Which reporting path runs
 * depends on the CUI_MONITORING_V2_ENABLED flag and on eventCallback being present; if either is
 * missing, the recorder path is used.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenAdCallback implements ResultCallback2 {
    public final AppOpenAdLoader owner;
    public final RequestCallback2 delegate;
    public final RequestBatcher eventCallback;
    public final AdInfoBuilder adRequest;
    public final RequestHolder adFactory;

    public AppOpenAdCallback(AppOpenAdLoader appOpenAdLoader, RequestCallback2 requestCallback2, RequestBatcher requestBatcher, AdInfoBuilder adInfoBuilder, RequestHolder requestHolder) {
        this.owner = appOpenAdLoader;
        this.delegate = requestCallback2;
        this.eventCallback = requestBatcher;
        this.adRequest = adInfoBuilder;
        this.adFactory = requestHolder;
    }

    @Override // app.ads2.ResultCallback2
    public final void onFailure(Throwable th) {
        ConfigProvider configProvider = (ConfigProvider) this.owner.adLoaderHelper.getResult();
        zze createError = configProvider == null ? AdFactory2.createError(th, null) : configProvider.getErrorMapper().toError(th);
        synchronized (this.owner) {
            AppOpenAdLoader owner = this.owner;
            owner.loadTask = null;
            // With a provider, the error goes to its configuration, and with FORWARD_LOAD_EVENTS
            // on, a FailureTask is also posted to the loader's executor. Without one, the request
            // factory gets the error and an ad built from adFactory has its config notified of the
            // failure.
            if (configProvider != null) {
                configProvider.getConfiguration().reportError(createError);
                if (((Boolean) zzba.zzc().getValue(AdConstants.FORWARD_LOAD_EVENTS)).booleanValue()) {
                    this.owner.executor.execute(new FailureTask(this, 2, createError));
                }
            } else {
                owner.adRequestFactory.reportError(createError);
                ((ConfigProvider) this.owner.createAd(this.adFactory).getConfigHolder()).getErrorMapper().adConfig.notifyFailure();
            }
            AdLogger.logError("AppOpenAdLoader.onFailure", th, createError.zza);
            this.delegate.onLoadFailed();
            // The batch path sets the error on eventCallback, not on adRequest, then enqueues and
            // flushes at once and returns, skipping the recorder below.
            if (((Boolean) ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve()).booleanValue() && this.eventCallback != null) {
                this.eventCallback.setError(createError);
                this.adRequest.setException(th);
                this.adRequest.setSuccess(false);

                this.eventCallback.enqueue(this.adRequest);
                this.eventCallback.flush();
                return;
            }
            // The recorder path puts the error on adRequest itself and records the built event.
            BatchRecorder adView = this.owner.adView;
            AdInfoBuilder adRequest = this.adRequest;
            adRequest.setAdError(createError);
            adRequest.setException(th);
            adRequest.setSuccess(false);
            adView.recordEvent(adRequest.build());
        }
    }

    @Override // app.ads2.ResultCallback2
    public final void onSuccess(Object obj) {
        Dispatcher dispatcher = (Dispatcher) obj;
        synchronized (this.owner) {
            this.owner.loadTask = null;
            if (((Boolean) zzba.zzc().getValue(AdConstants.FORWARD_LOAD_EVENTS)).booleanValue()) {
                ((DefaultProvider) dispatcher.sink.providerRef.value).listener = this.owner.adRequestFactory;
            }
            this.delegate.onLoaded(dispatcher);
            // Both paths take the success data from dispatcher.clock.eventData and
            // dispatcher.store.data; only where they are stored differs.
            if (((Boolean) ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve()).booleanValue() && this.eventCallback != null) {
                this.eventCallback.setAdInfo(dispatcher.clock.eventData);
                this.eventCallback.setResponseData(dispatcher.store.data);
                this.adRequest.setSuccess(true);

                this.eventCallback.enqueue(this.adRequest);
                this.eventCallback.flush();
                return;
            }
            BatchRecorder adView = this.owner.adView;
            AdInfoBuilder adRequest = this.adRequest;
            adRequest.setInfo(dispatcher.clock.eventData);
            adRequest.setData(dispatcher.store.data);
            adRequest.setSuccess(true);
            adView.recordEvent(adRequest.build());
        }
    }
}
