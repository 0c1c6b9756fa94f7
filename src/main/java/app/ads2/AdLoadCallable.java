/*
 * Builds a loaded native ad once two input futures finish. call blocks on the overlay view and the
 * request info, passes them with the timing event, ad state and JSON to the store's component
 * factory, and then wires the component's click handler, listeners, options, active-view tracking
 * and config onto those objects. Only then does it return the component's result. Any failure of
 * either future reaches the caller as ExecutionException.
 */
package app.ads2;

import android.view.View;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class AdLoadCallable implements Callable {
    public final AdObject adState;
    public final ListenableFuture assetFuture;
    public final TimedEvent config;
    public final JSONObject jsonData;
    public final AdRequestStore loader;
    public final ListenableFuture signalFuture;

    public AdLoadCallable(AdRequestStore loader, AsyncCallableTask assetFuture, ListenableFuture signalFuture, TimedEvent config, AdObject adState, JSONObject jsonData) {
        this.loader = loader;
        this.assetFuture = assetFuture;
        this.signalFuture = signalFuture;
        this.config = config;
        this.adState = adState;
        this.jsonData = jsonData;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        AdRequestStore adRequestStore = this.loader;
        Future assetFuture = this.assetFuture;
        Future signalFuture = this.signalFuture;
        TimedEvent timedEvent = this.config;
        AdObject cacheSettings = this.adState;
        JSONObject json = this.jsonData;
        // getClass throws NullPointerException on a null store, so a missing store fails before
        // either future is waited on.
        adRequestStore.getClass();
        // Both get calls block until their futures complete. The casts assume the asset future
        // yields an OverlayView and the signal future yields an AdRequestInfo.
        OverlayView overlayView = (OverlayView) assetFuture.get();
        AdRequestInfo adRequestInfo = (AdRequestInfo) signalFuture.get();
        AdRequestSignals adRequestSignals = new AdRequestSignals(timedEvent, cacheSettings, null);
        OverrideConfig overrideConfig = new OverrideConfig(overlayView, 5);
        AdComponent component = adRequestStore.factory.create(adRequestSignals, overrideConfig, new JsonRequestParams(json, adRequestInfo));
        NativeAdAssets assets = (NativeAdAssets) component.assetsModule.source.assets;
        Checks.notNull(assets);
        OverlayView moduleView = (OverlayView) component.overlayModule.value;
        Checks.notNull(moduleView);
        AdRequestInfo moduleInfo = (AdRequestInfo) component.requestModule.value;
        Checks.notNull(moduleInfo);
        LazyValue customClick = LazyValues.of(component.customClickProvider);
        CustomClickHandler clickHandler = new CustomClickHandler(assets, moduleView, moduleInfo, customClick);
        // The /nativeAdCustomClick route is registered only when the handler ended up with a
        // custom click listener, so ads without one get no such route.
        if (clickHandler.customClickListener != null) {
            clickHandler.gmsgHost.addHandler("/nativeAdCustomClick", clickHandler);
        }
        AdListenerBundle listeners = (AdListenerBundle) component.listenersProvider.get();
        ListenerSet listenerSet = adRequestInfo.listenerSet;
        ClickForwarder clickForwarder = new ClickForwarder(listeners.clickSource);
        // All five listener slots are replaced while holding the set's monitor, so code that
        // synchronizes on the same set never sees a mix of old and new listeners.
        synchronized (listenerSet) {
            listenerSet.clickListener = listeners.clickListener;
            listenerSet.impressionListener = listeners.impressionListener;
            listenerSet.adEventListener = listeners.adEventListener;
            listenerSet.appEventListener = listeners.appEventListener;
            listenerSet.clickForwarder = clickForwarder;
        }
        adRequestInfo.applyOptions(listeners.primaryOptions, listeners.secondaryOptions);
        ActiveViewTracker tracker = (ActiveViewTracker) component.activeViewProvider.get();
        AdWebView webView = overlayView.getWebView();
        // Active-view tracking needs a web view; when the overlay has none, the tracker is still
        // fetched but nothing is attached to it.
        if (webView != null) {
            View view = webView.getView();
            VisibilityMonitor monitor = tracker.visibilityMonitor;
            monitor.attachView(view);
            ActiveViewListener activeViewListener = new ActiveViewListener(webView, 0);
            Executor executor = tracker.executor;
            // All three listeners run on the tracker's executor. The bridge also keeps the web
            // view, which DispatchTask2 kind 2 later uses to send AFMA_updateActiveView JSON.
            monitor.addListener(activeViewListener, executor);
            monitor.addListener(new ViewVisibilityListener(webView), executor);
            WebViewBridge bridge = tracker.bridge;
            monitor.addListener(bridge, executor);
            bridge.webView = webView;
            // Both message routes are backed by the same tracker instance that owns the monitor
            // set up above.
            webView.registerHandler("/trackActiveViewUnit", new TrackActiveViewHandler(tracker));
            webView.registerHandler("/untrackActiveViewUnit", new UntrackActiveViewHandler(tracker));
        }
        ((ConfigApplier) component.configProvider.get()).apply(adRequestStore.adConfig);
        return component.getResult();
    }
}
