/*
 * Starts banner ad loads. sendRequest checks the ad unit id and refuses a new request while the
 * last load is still running. It writes the request into the shared AdRequestState and builds a
 * banner component through the ServiceComponent's builder, with listeners that run on the
 * executor. It then starts the component's request action. The running Chain is stored in
 * ads2Available, and BannerLoadCallback is attached to it on the executor. isReady reports whether
 * that chain is still running. sendRequest is synchronized.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class BannerAdLoader implements RequestSender {
    public final LoadEventSink adFactory;
    public final FrameLayout adContainer;
    public final CuiMonitor adViewSettings;
    public final BannerCallbacks adCallbacks;
    @GuardedBy("this")
    public final AdRequestState adRequestState;
    @GuardedBy("this")
    public Chain ads2Available;
    public final ServiceComponent adConfig;
    public final Context context;

    public final Executor executor;
    public final TimeoutScheduler adSettings;

    public final AdEventDispatcher adEventListener;

    public AdResponse adListener;

    /**
     * Services such as the timeout scheduler come from adConfig once, here, and are shared by
     * every later request.
     */
    public BannerAdLoader(Context context, Executor executor, zzq zzq, ServiceComponent adConfig, AdEventDispatcher adEventListener, LoadEventSink adFactory, AdRequestState adRequestState, BannerCallbacks adCallbacks) {
        this.context = context;
        this.executor = executor;
        this.adConfig = adConfig;
        this.adEventListener = adEventListener;
        this.adFactory = adFactory;
        this.adRequestState = adRequestState;
        this.adSettings = adConfig.getCacheManager();
        this.adViewSettings = adConfig.getStreamProvider();
        // One container per loader; each built component's OverlayDispatcher gets this same view.
        this.adContainer = new FrameLayout(context);
        this.adCallbacks = adCallbacks;
        // Stores the size in the shared request state; sendRequest later reads adSize.zzk from it.
        adRequestState.adSize = zzq;
    }

    @Override
    public final synchronized boolean sendRequest(zzl zzl, String str, MacFactory macFactory, RequestCallback2 requestCallback) throws RemoteException {
        AdRenderComponent ai;
        // A null ad unit id is logged, LoaderTask(this, 2) is posted on the executor and nothing
        // else changes.
        if (str == null) {
            AdLog.logErrorLong("Ad unit ID should not be null for banner ad.");
            this.executor.execute(new LoaderTask(this, 2));
            return false;
        } else if (isReady()) {
            return false;
        } else {
            // Only when this flag is on and zzl.zzf is set is the clock on adConfig activated;
            // nothing here ever deactivates it.
            if ((Boolean) zzba.zzc().do__2(AdConstants.CLOCK_FLAG)) {
                if (zzl.zzf) {
                    this.adConfig.getClock().setActive(true);
                }
            }
            // The unit id and request are written before build, so the holder built next reflects
            // this call.
            this.adRequestState.adUnitId = str;
            this.adRequestState.request = zzl;
            AdRequestHolder adRequestHolder = this.adRequestState.build();
            int requestType = RequestTypes.getRequestType(adRequestHolder);
            // The trace is started before the size check, so it also exists for requests rejected
            // just below.
            RequestTrace requestTrace = TraceFactory.startTrace(this.context, requestType, 3, zzl);
            // When the size flag is on and adSize.zzk is set, error code 7 is reported to
            // adEventListener (if present) and no load starts.
            if ((Boolean) BannerFlags.SIZE_CHECK.resolve() && this.adRequestState.adSize.zzk) {
                AdEventDispatcher adEventDispatcher = this.adEventListener;
                if (adEventDispatcher != null) {
                    adEventDispatcher.reportFailure(AdFactory2.createError(7, null, null));
                }
                return false;
            } else if ((Boolean) zzba.zzc().do__2(AdConstants.REDUCED_LISTENERS_FLAG)) {
                BannerComponentBuilder builder = this.adConfig.newBannerBuilder();
                RequestContext requestContext = new RequestContext();
                requestContext.context = this.context;
                requestContext.request = adRequestHolder;
                builder.requestModule = new RequestContextModule(requestContext);
                ListenerSetBuilder listenerSets = new ListenerSetBuilder();
                listenerSets.addEventListener(this.adEventListener, this.executor);
                listenerSets.addStateListener(this.adEventListener, this.executor);
                builder.listenerModule = new ValueHolder(listenerSets);
                builder.responseModule = new ResponseModule(this.adListener, 0);
                builder.stateModule = new StateModule(CoreRegistry.instance, null);
                builder.hostModule = new ComponentHost(this.adSettings, this.adCallbacks);
                builder.overlayModule = new OverlayDispatcher(this.adContainer, 0);
                ai = builder.build();
            } else {
                BannerComponentBuilder builder2 = this.adConfig.newBannerBuilder();
                RequestContext requestContext2 = new RequestContext();
                requestContext2.context = this.context;
                requestContext2.request = adRequestHolder;
                builder2.requestModule = new RequestContextModule(requestContext2);
                ListenerSetBuilder listenerSets2 = new ListenerSetBuilder();
                listenerSets2.addEventListener(this.adEventListener, this.executor);
                listenerSets2.dispatchListeners.add(new ExecutorPair(this.adEventListener, this.executor));
                listenerSets2.dispatchListeners.add(new ExecutorPair(this.adFactory, this.executor));
                listenerSets2.addLoadListener(this.adEventListener, this.executor);
                listenerSets2.renderListeners.add(new ExecutorPair(this.adEventListener, this.executor));
                listenerSets2.loadListeners.add(new ExecutorPair(this.adEventListener, this.executor));
                listenerSets2.viewListeners.add(new ExecutorPair(this.adEventListener, this.executor));
                listenerSets2.addAdListener(this.adEventListener, this.executor);
                listenerSets2.addStateListener(this.adEventListener, this.executor);
                listenerSets2.finishListeners.add(new ExecutorPair(this.adEventListener, this.executor));
                builder2.listenerModule = new ValueHolder(listenerSets2);
                builder2.responseModule = new ResponseModule(this.adListener, 0);
                builder2.stateModule = new StateModule(CoreRegistry.instance, null);
                builder2.hostModule = new ComponentHost(this.adSettings, this.adCallbacks);
                builder2.overlayModule = new OverlayDispatcher(this.adContainer, 0);
                ai = builder2.build();
            }
            // Stays null unless CUI monitoring v2 is on, and is passed to the callback either way.
            RequestBatcher requestBatcher = null;
            if (((Boolean) ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve()).booleanValue()) {
                requestBatcher = (RequestBatcher) ai.monitorProvider.get();
                requestBatcher.setAdFormat(3);
                requestBatcher.setPattern(zzl.zzp);
            }
            RequestAction requestAction = ai.requestAction();
            // The chain is stored before the callback is attached, so isReady reports an in-flight
            // load as soon as sendRequest returns true.
            this.ads2Available = requestAction.start(requestAction.prepare());
            Tasks2.addCallbackTo(this.ads2Available, new BannerLoadCallback(this, requestCallback, requestBatcher, requestTrace, ai), this.executor);
            return true;
        }
    }

    @Override
    public final boolean isReady() {
        Chain ads2Available = this.ads2Available;
        return ads2Available != null && !ads2Available.isDone();
    }
}
