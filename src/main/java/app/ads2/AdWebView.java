package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.overlay.zzl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import wrapper.CallbackPayload;

/**
 * The ad web view: a plain android.webkit.WebView that is the Event the ad code talks to. It keeps
 * the page's message handlers (addHandler/registerHandler; a "gmsg://path?k=v" navigation is handed
 * to the handlers of "/path" with the Event and the query map), its overlays, state flags and the
 * values it was created with. AdViewWrapper hosts one and forwards most of Event to it. The ad HTML
 * itself is rendered by the WebView; nothing beyond that is rebuilt here.
 */
public class AdWebView extends WebView implements Event {
    /**
     * The scheme of the page's messages to the app. The first commit calls these messages gmsgs but
     * gives no scheme or transport; a navigation to this scheme is chosen, named after them.
     */
    public static final String MESSAGE_SCHEME = "gmsg";

    /** The context the web view is built on; setContext swaps its base. */
    public final ContextHolder contextHolder;
    /** This view's own client: it dispatches page messages and reports page load to its dispatcher. */
    public final ViewClient viewClient;
    /** The client last passed to setWebViewClient (the view's own client until then). */
    public WebViewClient clientDelegate;
    public WebChromeClient chromeClient;

    public final Map<String, List<MapPopulator>> handlers = new ConcurrentHashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final AdWebViewSize viewSize;
    public final String placementId;
    public final boolean secondary;
    public final boolean videoMuted;
    /** Adds the click signals to click URLs the page opens; null for none. */
    public final RawSupplier clickSignals;
    public final PlayerConfig playerConfig;
    public final SignalSettings versionInfo;
    public final com.google.android.gms.ads.internal.zza adManager;
    public final AdWebViewConfig config;
    public AdObject adObject;
    public AdUnitData adUnitData;

    public String startUrl;
    public String pageUrl;
    public String pageTitle;
    public SignalCollector signalCollector;
    public VideoControl videoControl;
    public LayoutSnapshot layoutSnapshot;
    public OverlayListener overlayListener;
    public CloseListener closeListener;
    public CallbackPayload payload;
    public zzl adOverlay;
    public zzl secondaryAdOverlay;
    public LinkedRecord linkedRecord;
    public final ListenableFuture loadFuture = new ObjectNotifier(this);

    public int orientationMode = -1;
    public int screenMode;
    public int offset;
    public int timeoutMillis;
    public int playerBackgroundColor;
    public int status;
    public boolean overlayShown;
    public boolean closeButtonHidden;
    public boolean customCloseUsed;
    public boolean interactionLocked;
    public boolean focusLocked;
    public boolean layoutLocked;
    public boolean pausedState;
    public boolean running;
    public boolean shown;
    public boolean paused;
    public boolean loaded;
    public boolean prepared;
    public boolean closing;
    public boolean debugLabelShown;
    public volatile boolean detached;
    public volatile boolean destroyed;

    public AdWebView(ContextHolder contextHolder, AdWebViewSize viewSize, String placementId,
            boolean secondary, boolean videoMuted, RawSupplier clickSignals, PlayerConfig playerConfig,
            SignalSettings versionInfo, LinkedRecord linkedRecord,
            com.google.android.gms.ads.internal.zza adManager, AdWebViewConfig config, AdObject adObject,
            AdUnitData adUnitData) {
        super(contextHolder);
        this.contextHolder = contextHolder;
        this.viewSize = viewSize;
        this.placementId = placementId;
        this.secondary = secondary;
        this.videoMuted = videoMuted;
        this.clickSignals = clickSignals;
        this.playerConfig = playerConfig;
        this.versionInfo = versionInfo;
        this.linkedRecord = linkedRecord;
        this.adManager = adManager;
        this.config = config;
        setAdData(adObject, adUnitData);
        getSettings().setJavaScriptEnabled(true);
        this.viewClient = new MessageClient(this);
        this.clientDelegate = this.viewClient;
        super.setWebViewClient(this.viewClient);
    }

    /** The ad's response object and the ad unit data it was requested for. */
    public final void setAdData(AdObject adObject, AdUnitData adUnitData) {
        this.adObject = adObject;
        this.adUnitData = adUnitData;
    }

    /** Runs on the main thread: at once when already there, else posted. */
    public final void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            this.mainHandler.post(runnable);
        }
    }

    /** Evaluates the script in the page unless the view is destroyed. */
    public final void executeScript(String script) {
        runOnMain(() -> {
            if (!this.destroyed) {
                evaluateJavascript(script, null);
            }
        });
    }

    /** Same as addHandler. */
    public final void registerHandler(String path, MapPopulator handler) {
        addHandler(path, handler);
    }

    /** Hands a page message to every handler of its path with this view and its parameters. */
    public final void dispatchMessage(String path, Map params) {
        List<MapPopulator> list = this.handlers.get(path);
        if (list == null) {
            return;
        }
        for (MapPopulator handler : list) {
            handler.populate(this, params);
        }
    }

    @Override
    public void sendJsonMessage(String str, JSONObject jSONObject) {
        sendMessage(str, jSONObject.toString());
    }

    @Override
    public void destroy() {
        if (this.destroyed) {
            return;
        }
        this.destroyed = true;
        this.handlers.clear();
        super.destroy();
    }

    @Override
    public void showDebugLabel() {
        // A WebView cannot hold child views; the hosting wrapper draws the label.
        this.debugLabelShown = true;
    }

    @Override
    public void clearBackground() {
        setBackgroundColor(0);
    }

    @Override
    public void setPlayerBackgroundColor(int i) {
        this.playerBackgroundColor = i;
    }

    /** Closes both overlays and destroys the view. */
    @Override
    public void onDestroy() {
        zzl overlay = this.adOverlay;
        if (overlay != null) {
            overlay.zzx();
        }
        zzl secondaryOverlay = this.secondaryAdOverlay;
        if (secondaryOverlay != null) {
            secondaryOverlay.zzx();
        }
        destroy();
    }

    /**
     * Stops the page and marks the view detached; destroy asks for the view to be destroyed as well.
     * Returns false when it was already detached.
     */
    @Override
    public boolean detach(int reason, boolean destroy) {
        if (this.detached) {
            return false;
        }
        this.detached = true;
        stopLoading();
        if (destroy) {
            destroy();
        }
        return true;
    }

    @Override
    public void sendVolumeInfo() {
        HashMap map = new HashMap(1);
        // "volume" is the event AdViewWrapper sends; the "muted" key is chosen plainly.
        map.put("muted", String.valueOf(this.videoMuted));
        sendEvent("volume", map);
    }

    @Override
    public ViewClient getViewClient() {
        return this.viewClient;
    }

    @Override
    public void runScript(String str) {
        executeScript(str);
    }

    @Override
    public int getAdHeight() {
        return getMeasuredHeight();
    }

    @Override
    public int getAdWidth() {
        return getMeasuredWidth();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setInteractionLocked(boolean z) {
        this.interactionLocked = z;
    }

    @Override
    public void addHandler(String str, MapPopulator dvVar) {
        this.handlers.computeIfAbsent(str, key -> new CopyOnWriteArrayList<>()).add(dvVar);
    }

    @Override
    public void removeHandler(String str, MapPopulator dvVar) {
        List<MapPopulator> list = this.handlers.get(str);
        if (list != null) {
            list.remove(dvVar);
        }
    }

    @Override
    public String getStartUrl() {
        return this.startUrl;
    }

    @Override
    public void setSignalCollector(SignalCollector signalCollector) {
        this.signalCollector = signalCollector;
    }

    @Override
    public void setOrientationMode(int i) {
        this.orientationMode = i;
        Activity activity = getActivity();
        if (activity != null && i != -1) {
            activity.setRequestedOrientation(i);
        }
    }

    @Override
    public Context getActivityContext() {
        return this.contextHolder.context;
    }

    @Override
    public void setOverlayShown(boolean z) {
        this.overlayShown = z;
    }

    @Override
    public boolean isReady() {
        return this.loaded && !this.destroyed;
    }

    @Override
    public void setVideoControl(VideoControl videoControl) {
        this.videoControl = videoControl;
    }

    @Override
    public boolean isDetached() {
        return this.detached;
    }

    @Override
    public boolean isPrepared() {
        return this.prepared;
    }

    /**
     * Calls the page's JavaScript function name with the JSON text as its argument (the first
     * commit gives no form for it; this one is chosen plainly).
     */
    @Override
    public void sendMessage(String str, String str2) {
        executeScript(str + "(" + str2 + ");");
    }

    @Override
    public void setCloseButtonHidden(boolean z) {
        this.closeButtonHidden = z;
    }

    @Override
    public void setLayoutSnapshot(LayoutSnapshot snapshot) {
        this.layoutSnapshot = snapshot;
    }

    @Override
    public void sendEvent(String str, Map map) {
        postJson(str, new JSONObject(map == null ? new HashMap() : map));
    }

    @Override
    public boolean isSecondary() {
        return this.secondary;
    }

    @Override
    public WebView getWebView() {
        return this;
    }

    /**
     * Dispatches a DOM event of that name on the page's window, with the JSON as its detail (the
     * first commit gives no form for it; this one is chosen plainly).
     */
    @Override
    public void postJson(String str, JSONObject jSONObject) {
        executeScript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(str) + ", {detail: "
                + jSONObject + "}));");
    }

    /**
     * Opens url (or, when it is empty, fallbackUrl) outside the ad: in the page when inPage is set,
     * else with an ACTION_VIEW intent. The open is reported to the overlay listener.
     */
    @Override
    public void openLink(int source, String url, String fallbackUrl, boolean inPage, boolean newTask) {
        String target = url == null || url.isEmpty() ? fallbackUrl : url;
        if (target == null || target.isEmpty()) {
            return;
        }
        Uri uri = Uri.parse(target);
        RawSupplier signals = this.clickSignals;
        if (signals != null && signals.isSupported(uri)) {
            try {
                uri = signals.appendParams(uri, getContext(), this, getActivity());
            } catch (AdConfigException e) {
                // The URL already carries its signals; it is opened as it is.
            }
            target = uri.toString();
        }
        if (inPage) {
            loadUrl(target);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (newTask || getActivity() == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            getContext().startActivity(intent);
        }
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onNavigate(target);
        }
    }

    @Override
    public void setAdOverlay(zzl zzlVar) {
        this.adOverlay = zzlVar;
    }

    @Override
    public String getRequestId() {
        // The request id of the ad's response; null before the view has one.
        AdObject ad = this.adObject;
        return ad == null ? null : ad.requestId;
    }

    @Override
    public void onAttached() {
        this.detached = false;
    }

    /**
     * A navigation the ad asked for: with an url it is opened as openLink does; without one the
     * overlay is closed when closeOverlay is set.
     */
    @Override
    public void handleNavigation(boolean closeOverlay, int source, String url, boolean newTask) {
        if (url != null && !url.isEmpty()) {
            openLink(source, url, null, false, newTask);
        }
        if (closeOverlay && this.adOverlay != null) {
            this.adOverlay.zzb();
        }
    }

    @Override
    public void setPageData(String url, String title) {
        this.pageUrl = url;
        this.pageTitle = title;
    }

    @Override
    public void setScreenMode(int i) {
        this.screenMode = i;
    }

    /** Marks the view as closing and tells the overlay listener the ad closes. */
    @Override
    public void prepareClose() {
        this.closing = true;
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void setCustomCloseUsed(boolean z) {
        this.customCloseUsed = z;
    }

    @Override
    public void loadUrl(String str) {
        if (this.destroyed) {
            return;
        }
        if (this.startUrl == null) {
            this.startUrl = str;
        }
        // WebView is driven from the main thread; a load asked for elsewhere is posted there.
        runOnMain(() -> super.loadUrl(str));
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (this.destroyed) {
            return;
        }
        if (this.startUrl == null) {
            this.startUrl = baseUrl;
        }
        runOnMain(() -> super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl));
    }

    @Override
    public void updateState(int newStatus, boolean newPrepared, boolean newLoaded) {
        this.status = newStatus;
        this.prepared = newPrepared;
        this.loaded = newLoaded;
    }

    /**
     * Marks the overlay as shown and tells the overlay listener the ad opened; the overlay the
     * intent info describes is not built here.
     */
    @Override
    public void showAdOverlay(zzc zzcVar, boolean z) {
        this.overlayShown = true;
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public CallbackPayload getPayload() {
        return this.payload;
    }

    /** A click on the ad: reported to the overlay listener as the "click" event (name chosen plainly). */
    @Override
    public void onAdClicked() {
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onAdEvent("click");
        }
    }

    @Override
    public void setOffset(int i) {
        this.offset = i;
    }

    @Override
    public void setPausedState(boolean z) {
        this.pausedState = z;
    }

    @Override
    public boolean isActive() {
        return !this.destroyed && !this.detached && !this.paused;
    }

    @Override
    public void setOverlayListener(OverlayListener listener) {
        this.overlayListener = listener;
    }

    @Override
    public void setFocusLocked(boolean z) {
        this.focusLocked = z;
        setFocusable(!z);
    }

    @Override
    public boolean isLocked() {
        return this.focusLocked || this.interactionLocked || this.layoutLocked;
    }

    @Override
    public void setWebChromeClient(WebChromeClient webChromeClient) {
        this.chromeClient = webChromeClient;
        super.setWebChromeClient(webChromeClient);
    }

    @Override
    public void setWebViewClient(WebViewClient webViewClient) {
        // Before the constructor has made its own client this is WebView's own set-up.
        this.clientDelegate = webViewClient;
        super.setWebViewClient(webViewClient);
    }

    /** Asks the page to update after delayMillis; immediate also sends the state at once. */
    @Override
    public void scheduleUpdate(long delayMillis, boolean immediate) {
        // The event name is not given by the first commit; "update" is chosen plainly.
        Runnable update = () -> sendEvent("update", null);
        if (immediate) {
            runOnMain(update);
        }
        this.mainHandler.postDelayed(update, delayMillis);
    }

    @Override
    public void setTimeout(int i) {
        this.timeoutMillis = i;
    }

    @Override
    public WebViewClient getClientDelegate() {
        return this.clientDelegate;
    }

    @Override
    public void restart() {
        this.loaded = false;
        this.prepared = false;
        reload();
    }

    @Override
    public void setSecondaryAdOverlay(zzl zzlVar) {
        this.secondaryAdOverlay = zzlVar;
    }

    @Override
    public void resumeState() {
        this.pausedState = false;
        onResume();
    }

    /** The page has loaded: completes the load future. */
    @Override
    public void notifyLoaded() {
        this.loaded = true;
        ((ObjectNotifier) this.loadFuture).notifyTarget();
    }

    @Override
    public ListenableFuture getLoadFuture() {
        return this.loadFuture;
    }

    @Override
    public void setPayload(CallbackPayload callbackPayload) {
        this.payload = callbackPayload;
    }

    @Override
    public void setContext(Context context) {
        this.contextHolder.setBaseContext(context);
    }

    @Override
    public void setLayoutLocked(boolean z) {
        this.layoutLocked = z;
    }

    @Override
    public SignalCollector getSignalCollector() {
        return this.signalCollector;
    }

    @Override
    public zzl getAdOverlay() {
        return this.adOverlay;
    }

    @Override
    public zzl getSecondaryAdOverlay() {
        return this.secondaryAdOverlay;
    }

    @Override
    public void onShown() {
        this.shown = true;
    }

    @Override
    public void onHidden() {
        this.shown = false;
    }

    @Override
    public void onPaused() {
        this.paused = true;
        onPause();
    }

    @Override
    public void onResumed() {
        this.paused = false;
        onResume();
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public int getMode() {
        // The screen mode setScreenMode last set.
        return this.screenMode;
    }

    @Override
    public int getLayer() {
        // The view's layer type (none, software or hardware).
        return getLayerType();
    }

    @Override
    public Activity getActivity() {
        return this.contextHolder.activity;
    }

    @Override
    public com.google.android.gms.ads.internal.zza getAdManager() {
        return this.adManager;
    }

    @Override
    public LinkedRecord getLinkedRecord() {
        return this.linkedRecord;
    }

    @Override
    public void onDetached() {
        this.detached = true;
    }

    @Override
    public VideoControl getVideoControl() {
        return this.videoControl;
    }

    @Override
    public String getAdTitle() {
        return this.pageTitle;
    }

    @Override
    public void setRunning(boolean running) {
        this.running = running;
        if (running) {
            onResume();
        } else {
            onPause();
        }
    }

    @Override
    public CloseListener getCloseListener() {
        return this.closeListener;
    }

    @Override
    public VideoHost.Settings zzm() {
        // Null when the view was made without a player config: VideoPlayerView checks for it.
        return this.playerConfig == null ? null : new VideoHost.Settings(this.playerConfig);
    }

    @Override
    public SignalSettings getVersionInfo() {
        return this.versionInfo;
    }

    @Override
    public String getPlacementId() {
        return this.placementId;
    }

    @Override
    public VideoHost.VideoOptions getVideoOptions() {
        return new VideoHost.VideoOptions(this.videoMuted);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        SignalCollector collector = this.signalCollector;
        if (collector != null) {
            collector.onTouchEvent(event);
        }
        return !this.interactionLocked && super.onTouchEvent(event);
    }

    /** The web view's context: a MutableContextWrapper whose base (activity or app) can change. */
    public static final class ContextHolder extends MutableContextWrapper {
        /** The current base context. */
        public Context context;
        /** The base when it is an activity, else null. */
        public Activity activity;

        public ContextHolder(Context base) {
            super(base);
            this.context = base;
            this.activity = base instanceof Activity ? (Activity) base : null;
        }

        @Override
        public void setBaseContext(Context base) {
            super.setBaseContext(base);
            this.context = base;
            this.activity = base instanceof Activity ? (Activity) base : null;
        }
    }

    /**
     * The view's own client: a "gmsg://" navigation is a message from the page, handed to the
     * handlers of its path instead of loaded; a finished page load completes the view's load future
     * and is reported to the client's eventDispatcher.
     */
    public static final class MessageClient extends ViewClient {
        public final AdWebView webView;

        public MessageClient(AdWebView webView) {
            super(webView);
            this.webView = webView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            if (!MESSAGE_SCHEME.equals(uri.getScheme())) {
                return false;
            }
            HashMap params = new HashMap();
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
            String path = uri.getPath();
            this.webView.dispatchMessage(path == null || path.isEmpty() ? "/" + uri.getHost() : path, params);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            this.webView.loaded = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            this.webView.notifyLoaded();
            SignalListener dispatcher = this.eventDispatcher;
            if (dispatcher != null) {
                dispatcher.onSignal(true);
            }
        }
    }
}
