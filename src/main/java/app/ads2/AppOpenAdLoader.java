/*
 * Runs one app open ad load per loader and builds the ad for subclasses. sendRequest enforces the
 * thread rule and rejects a null ad unit, or a second request while loadTask is set. It then fills
 * the shared adState builder, starts the load through adLoaderHelper and attaches an
 * AppOpenAdCallback on the executor. createAd wraps the request's config in an AdContext and a
 * listener set, then defers to the subclass's buildAd. Both entry points are synchronized on the
 * instance, which guards adState and loadTask.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import callbacks.LoaderCallback;
import checks.ThreadChecks;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public abstract class AppOpenAdLoader implements RequestSender {
    public final Context context;
    public final Executor executor;
    public final AdListenerDelegate adRequestFactory;
    public final SignalSettings adConfig;
    public final ResultProcessor adLoaderHelper;
    public final FrameLayout adContainer;
    public final ServiceComponent adFactory;
    public final CuiMonitor adView;
    /**
     * Reused builder: sendRequest overwrites its ad unit, size and request on each call before
     * building, so it relies on the instance lock.
     */
    @GuardedBy("this")
    public final AdConfigBuilder adState;
    /**
     * Once sendRequest assigns it, every later sendRequest returns false while it stays non-null.
     */
    @Nullable
    @GuardedBy("this")
    public ChainedFuture loadTask;

    /**
     * Subclass hook that turns the context and listener sets into the format-specific ad chain.
     */
    public abstract Chainable buildAd(AdContext adContext, SignalSets signalSets);

    public AppOpenAdLoader(Context context, Executor executor, ServiceComponent adFactory, ResultProcessor adLoaderHelper, AdListenerDelegate adRequestFactory, AdConfigBuilder adState, SignalSettings adConfig) {
        this.context = context;
        this.executor = executor;
        this.adFactory = adFactory;
        this.adLoaderHelper = adLoaderHelper;
        this.adRequestFactory = adRequestFactory;
        this.adState = adState;
        this.adConfig = adConfig;
        this.adContainer = new FrameLayout(context);
        this.adView = adFactory.getStreamProvider();
    }

    @Override
    public final boolean isReady() {
        // Read once into a local because isReady is not synchronized, so the null check and isDone
        // see the same task; the result is true only while a load is in flight.
        Future loadTask = this.loadTask;
        return loadTask != null && !loadTask.isDone();
    }

    @Override
    public final synchronized boolean sendRequest(zzl request, String adUnitId, MacFactory macFactory, RequestCallback2 callback) throws RemoteException {
        boolean z = false;
        // Background loading counts as enabled only when both the local flag and the remote flag
        // are true.
        if (((Boolean) LoadFlags.backgroundLoadEnabled.resolve()).booleanValue() && ((Boolean) zzba.zzc().get(AdFlagKeys.appOpenBackgroundLoad)).booleanValue()) {
            z = true;
        }
        // The main-thread check is skipped only when background loading is enabled and
        // minorVersion reaches the remote minimum; with a minimum of 5, minorVersion 4 still
        // requires the main thread.
        if (this.adConfig.minorVersion < ((Integer) zzba.zzc().get(AdFlagKeys.appOpenBackgroundLoadMinVersion)).intValue() || !z) {
            ThreadChecks.checkMainThread("loadAd must be called on the main UI thread.");
        }
        // A null ad unit is logged and reported asynchronously through TaskRunner3 on the executor
        // rather than thrown, and nothing is loaded.
        if (adUnitId == null) {
            AdLog.logErrorLong("Ad unit ID should not be null for app open ad.");
            this.executor.execute(new TaskRunner3(this, 3));
            return false;
        } else if (this.loadTask != null) {
            return false;
        } else {
            RequestBatcher as;
            // A request batcher is attached only when CUI monitoring v2 is on and the helper
            // already has a result; otherwise the callback receives null.
            if (((Boolean) ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve()).booleanValue() && this.adLoaderHelper.getResult() != null) {
                as = ((ConfigProvider) this.adLoaderHelper.getResult()).getRequestBatcher();
                // Format 7 here is the same value passed to createRenderer below.
                as.setAdFormat(7);
                as.setPattern(request.zzp);
            } else {
                as = null;
            }
            RequestFlags.record(this.context, request.zzf);
            // The clock is switched on only when both the remote propagation flag and the
            // request's own zzf are true.
            if (((Boolean) zzba.zzc().get(AdFlagKeys.propagateRequestFlag)).booleanValue() && request.zzf) {
                this.adFactory.getClock().setEnabled(true);
            }
            AdConfigBuilder adConfigBuilder = this.adState;
            adConfigBuilder.adUnitId = adUnitId;
            adConfigBuilder.adSize = zzq.zzb();
            adConfigBuilder.request = request;
            AdAdapterConfig adAdapterConfig = this.adState.build();
            RendererHandle renderer = ListFactory.createRenderer(this.context, AdConfigInfo.fromConfig(adAdapterConfig), 7, request);
            RequestHolder2 requestInfo = new RequestHolder2(0);
            requestInfo.request = adAdapterConfig;
            // loadTask is set before the callback is attached, so any later call already sees a
            // load in progress.
            this.loadTask = this.adLoaderHelper.process(new LoadRequest(requestInfo, null), new LoaderCallback(this, 5));
            // The callback runs on the executor and receives the batcher (possibly null), the
            // renderer and the requestInfo built above.
            Tasks2.addCallbackTo(this.loadTask, new AppOpenAdCallback(this, callback, as, renderer, requestInfo), this.executor);
            return true;
        }
    }

    /**
     * The marker must be a RequestHolder2 whose request was set by sendRequest; anything else
     * throws ClassCastException.
     */
    public final synchronized Chainable createAd(MarkerInterface marker) {
        RequestHolder2 requestInfo = (RequestHolder2) marker;
        // With shared listener setup, adRequestFactory itself is registered only for event and
        // load callbacks.
        if (((Boolean) zzba.zzc().get(AdFlagKeys.sharedListenerSetup)).booleanValue()) {
            AdContextBuilder contextBuilder = new AdContextBuilder();
            contextBuilder.context = this.context;
            contextBuilder.config = requestInfo.request;
            AdContext adContext = new AdContext(contextBuilder);
            ListenerSetBuilder setBuilder = new ListenerSetBuilder();
            setBuilder.eventListeners.add(new ExecutorPair(this.adRequestFactory, this.executor));
            setBuilder.addLoadListener(this.adRequestFactory, this.executor);
            return buildAd(adContext, new SignalSets(setBuilder));
        }
        // Otherwise a child delegate linked to adRequestFactory as its parent is registered for
        // ad, click, impression, close, event and load callbacks, and is also set as the primary
        // listener.
        AdListenerDelegate adListenerDelegate = this.adRequestFactory;
        AdListenerDelegate adListenerDelegate2 = new AdListenerDelegate(adListenerDelegate.target);
        adListenerDelegate2.parent = adListenerDelegate;
        ListenerSetBuilder setBuilder2 = new ListenerSetBuilder();
        setBuilder2.addAdListener(adListenerDelegate2, this.executor);
        setBuilder2.clickListeners.add(new ExecutorPair(adListenerDelegate2, this.executor));
        setBuilder2.impressionListeners.add(new ExecutorPair(adListenerDelegate2, this.executor));
        setBuilder2.closeListeners.add(new ExecutorPair(adListenerDelegate2, this.executor));
        setBuilder2.eventListeners.add(new ExecutorPair(adListenerDelegate2, this.executor));
        setBuilder2.addLoadListener(adListenerDelegate2, this.executor);
        setBuilder2.primaryListener = adListenerDelegate2;
        AdContextBuilder contextBuilder2 = new AdContextBuilder();
        contextBuilder2.context = this.context;
        contextBuilder2.config = requestInfo.request;
        return buildAd(new AdContext(contextBuilder2), new SignalSets(setBuilder2));
    }
}
