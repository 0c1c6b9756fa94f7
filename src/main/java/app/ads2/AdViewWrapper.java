/*
 * Wraps an AdWebView in a FrameLayout. The constructor adds the web view as a child, and many
 * Event calls are forwarded to it. The wrapper adds its own handling in a few places. destroy
 * defers the web view's teardown through the zzs.zza handler when a payload is set. onPause and
 * onDestroy first deal with the video renderer held by the BannerContainer. detach does its work
 * only on the first call, guarded by an AtomicBoolean. Size reporting switches between the wrapper
 * and the web view on a flag. Methods that need the concrete web view cast delegate back to
 * AdWebView.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.util.zzab;
import com.google.android.gms.ads.internal.util.zzbr;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import api.client.DeferredTask;
import wrapper.CallbackPayload;
import app.server.auth.Guards;

public final class AdViewWrapper extends FrameLayout implements Event {
    /**
     * Built from the web view's context holder, with this wrapper passed for both view arguments.
     * onPause, onDestroy and setPlayerBackgroundColor reach the video renderer through its
     * renderer field, and getBannerContainer hands it out.
     */
    public final BannerContainer overlayHelper;
    /**
     * Always the AdWebView passed to the constructor, so the casts back to AdWebView in
     * sendJsonMessage, sendVolumeInfo, getViewClient, runScript and getWebView hold.
     */
    public final Event delegate;
    /**
     * Set by the first detach call and never cleared; isDetached reports it.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean();

    public AdViewWrapper(AdWebView webView) {
        super(webView.getContext());
        this.delegate = webView;
        this.overlayHelper = new BannerContainer(webView.contextHolder.context, this, this);
        // Adding the web view here makes this frame its parent. detach later removes it from that
        // parent unless it has been moved elsewhere.
        addView((View) webView);
    }

    @Override
    public final void sendJsonMessage(String str, JSONObject jSONObject) {
        // Serializes the object with toString and passes the text to the web view's string
        // sendMessage under the same name.
        String string = jSONObject.toString();
        ((AdWebView) this.delegate).sendMessage(str, string);
    }

    @Override
    public final void destroy() {
        // Without a payload the web view is destroyed right away. With one, a PayloadTask of code
        // 2 is posted to the zzs.zza handler first. A DeferredTask of code 4 over the web view is
        // then posted with a delay taken, in milliseconds, from Flags.destroyDelay, so both run
        // later on that handler in that order.
        CallbackPayload payload = getPayload();
        Event event = this.delegate;
        if (payload == null) {
            event.destroy();
            return;
        }
        Handler handler = zzs.zza;
        handler.post(new PayloadTask(payload, 2));
        // getClass is called only so that a null delegate throws here, before the deferred task
        // captures it.
        event.getClass();
        handler.postDelayed(new DeferredTask(event, 4), ((Integer) zzba.zzc().getValue(Flags.destroyDelay)).intValue());
    }

    @Override
    public final void showDebugLabel() {
        // Overlays a text label on the ad: white 15sp text with 5px side padding on a rounded
        // rectangle. Shape 0 is GradientDrawable.RECTANGLE and colour -12303292 is Color.DKGRAY.
        // The layout params wrap content, and gravity 49 is Gravity.TOP | CENTER_HORIZONTAL, so
        // the label sits centred along the top edge.
        TextView textView = new TextView(getContext());
        zzt.zzp();
        textView.setText(zzs.zzv());
        textView.setTextSize(15.0f);
        textView.setTextColor(-1);
        textView.setPadding(5, 0, 5, 0);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(-12303292);
        gradientDrawable.setCornerRadius(8.0f);
        textView.setBackground(gradientDrawable);
        addView(textView, new FrameLayout.LayoutParams(-2, -2, 49));
        // Moves the label to the end of the child list so it is drawn over the web view and any
        // other children.
        bringChildToFront(textView);
    }

    @Override
    public final void clearBackground() {
        // Sets colour 0, fully transparent, on both the frame and the web view, so neither paints
        // a background of its own.
        setBackgroundColor(0);
        this.delegate.setBackgroundColor(0);
    }

    @Override
    public final void onPause() {
        BannerContainer bannerContainer = this.overlayHelper;
        // getClass throws on a null helper, and the Guards main-thread check runs before the
        // player is touched.
        bannerContainer.getClass();
        Guards.checkMainThread("onPause must be called from the UI thread.");
        VideoPlayerView videoPlayerView = bannerContainer.renderer;
        // The player is flushed only when both a renderer and its player exist; the web view is
        // paused in every case.
        if (videoPlayerView != null) {
            BaseVideoView baseVideoView = videoPlayerView.player;
            if (baseVideoView != null) {
                baseVideoView.flush();
            }
        }
        this.delegate.onPause();
    }

    @Override
    public final void setPlayerBackgroundColor(int i) {
        // Does nothing without a renderer or when Flags.playerBackgroundEnabled is false.
        // Otherwise both the frame and the surface get the colour, so no part of the player shows
        // a different background.
        VideoPlayerView videoPlayerView = this.overlayHelper.renderer;
        if (videoPlayerView != null) {
            if (((Boolean) zzba.zzc().getValue(Flags.playerBackgroundEnabled)).booleanValue()) {
                videoPlayerView.frame.setBackgroundColor(i);
                videoPlayerView.surface.setBackgroundColor(i);
            }
        }
    }

    @Override
    public final void onDestroy() {
        BannerContainer bannerContainer = this.overlayHelper;
        // Tears down the video renderer before the web view: polling is cancelled, the player
        // stopped, keep-screen-on cleared and the renderer removed from its container. Setting
        // renderer to null means a repeated onDestroy, a later onPause or setPlayerBackgroundColor
        // skips the renderer.
        bannerContainer.getClass();
        Guards.checkMainThread("onDestroy must be called from the UI thread.");
        VideoPlayerView videoPlayerView = bannerContainer.renderer;
        if (videoPlayerView != null) {
            videoPlayerView.progressPoller.cancel();
            BaseVideoView baseVideoView = videoPlayerView.player;
            if (baseVideoView != null) {
                baseVideoView.stop();
            }
            videoPlayerView.clearKeepScreenOn();
            bannerContainer.container.removeView(bannerContainer.renderer);
            bannerContainer.renderer = null;
        }
        this.delegate.onDestroy();
    }

    @Override
    public final boolean detach(int i, boolean z) {
        // compareAndSet lets only the first call proceed, and every later call returns true
        // without touching the web view. When Flags.skipDetach is on, the first call returns
        // false, but the flag stays set, so isDetached is true and later calls still return true.
        if (!this.destroyed.compareAndSet(false, true)) return true;
        if (((Boolean) zzba.zzc().getValue(Flags.skipDetach)).booleanValue()) return false;
        Event event = this.delegate;
        // The web view is taken out of its parent, normally this frame, before its own detach runs
        // with the same arguments.
        if (event.getParent() instanceof ViewGroup) {
            ((ViewGroup) event.getParent()).removeView((View) event);
        }
        event.detach(i, z);
        return true;
    }

    @Override
    public final void sendVolumeInfo() {
        // Collects three values as strings, with a capacity of 3 to match the entries, and sends
        // them to the page as a volume event through the web view. The device volume is read using
        // the web view's context.
        HashMap map = new HashMap(3);
        map.put("app_muted", String.valueOf(zzt.zzr().zze()));
        map.put("app_volume", String.valueOf(zzt.zzr().zza()));
        AdWebView webView = (AdWebView) this.delegate;
        map.put("device_volume", String.valueOf(zzab.zzb(webView.getContext())));
        webView.sendEvent("volume", map);
    }

    @Override
    public final ViewClient getViewClient() {
        // Reads the viewClient field of the concrete AdWebView directly.
        return ((AdWebView) this.delegate).viewClient;
    }

    @Override
    public final void runScript(String str) {
        ((AdWebView) this.delegate).executeScript(str);
    }

    @Override
    public final int getAdHeight() {
        // With Flags.measureDelegate on, the web view's measured height is reported, otherwise the
        // frame's; getAdWidth makes the same choice for width.
        return ((Boolean) zzba.zzc().getValue(Flags.measureDelegate)).booleanValue() ? this.delegate.getMeasuredHeight() : getMeasuredHeight();
    }

    @Override
    public final int getAdWidth() {
        return ((Boolean) zzba.zzc().getValue(Flags.measureDelegate)).booleanValue() ? this.delegate.getMeasuredWidth() : getMeasuredWidth();
    }

    @Override
    public final View getView() {
        // Returns the frame rather than the web view, so callers add the wrapper, including any
        // debug label, to their layout; getWebView gives the inner view.
        return this;
    }

    @Override
    public final void attachServices(zzbr zzbrVar, SignalStore store, AdResponse2 response, Callback2 callback, String str, String str2) {
        this.delegate.attachServices(zzbrVar, store, response, callback, str, str2);
    }

    @Override
    public final void setInteractionLocked(boolean z) {
        this.delegate.setInteractionLocked(z);
    }

    @Override
    public final void addHandler(String str, MapPopulator dvVar) {
        this.delegate.addHandler(str, dvVar);
    }

    @Override
    public final void removeHandler(String str, MapPopulator dvVar) {
        this.delegate.removeHandler(str, dvVar);
    }

    @Override
    public final String getStartUrl() {
        return this.delegate.getStartUrl();
    }

    @Override
    public final void setSignalCollector(SignalCollector signalCollector) {
        this.delegate.setSignalCollector(signalCollector);
    }

    @Override
    public final void setOrientationMode(int i) {
        this.delegate.setOrientationMode(i);
    }

    @Override
    public final Context getActivityContext() {
        return this.delegate.getActivityContext();
    }

    @Override
    public final void setOverlayShown(boolean z) {
        this.delegate.setOverlayShown(z);
    }

    @Override
    public final boolean canGoBack() {
        return this.delegate.canGoBack();
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final InteractionRecorder getRecorder() {
        return this.delegate.getRecorder();
    }

    @Override
    public final void setVideoControl(VideoControl videoControl) {
        this.delegate.setVideoControl(videoControl);
    }

    @Override
    public final void putWorker(String str, TaggedWorker worker) {
        this.delegate.putWorker(str, worker);
    }

    @Override
    public final boolean isDetached() {
        // Reads the wrapper's own flag, not the web view's, so it turns true on the first detach
        // call even when skipDetach stopped the forwarding.
        return this.destroyed.get();
    }

    @Override
    public final boolean isPrepared() {
        return this.delegate.isPrepared();
    }

    @Override
    public final void sendMessage(String str, String str2) {
        this.delegate.sendMessage("window.inspectorInfo", str2);
    }

    @Override
    public final void setCloseButtonHidden(boolean z) {
        this.delegate.setCloseButtonHidden(z);
    }

    @Override
    public final void setLayoutSnapshot(LayoutSnapshot snapshot) {
        this.delegate.setLayoutSnapshot(snapshot);
    }

    @Override
    public final void sendEvent(String str, Map map) {
        this.delegate.sendEvent(str, map);
    }

    @Override
    public final boolean isSecondary() {
        return this.delegate.isSecondary();
    }

    @Override
    public final WebView getWebView() {
        return (WebView) this.delegate;
    }

    @Override
    public final void goBack() {
        this.delegate.goBack();
    }

    @Override
    public final void postJson(String str, JSONObject jSONObject) {
        this.delegate.postJson(str, jSONObject);
    }

    @Override
    public final void openLink(int i, String str, String str2, boolean z, boolean z2) {
        this.delegate.openLink(i, str, str2, z, z2);
    }

    @Override
    public final void setAdOverlay(zzl zzlVar) {
        this.delegate.setAdOverlay(zzlVar);
    }

    @Override
    public final String getRequestId() {
        return this.delegate.getRequestId();
    }

    @Override
    public final void onAttached() {
        ViewListener2 viewListener = this.delegate;
        if (viewListener != null) {
            viewListener.onAttached();
        }
    }

    @Override
    public final void handleNavigation(boolean z, int i, String str, boolean z2) {
        this.delegate.handleNavigation(z, i, str, z2);
    }

    @Override
    public final void setPageData(String str, String str2) {
        this.delegate.setPageData(str, str2);
    }

    @Override
    public final void setScreenMode(int i) {
        this.delegate.setScreenMode(i);
    }

    @Override
    public final void setLayoutMode(int i) {
        this.delegate.setLayoutMode(i);
    }

    @Override
    public final void prepareClose() {
        this.delegate.prepareClose();
    }

    @Override
    public final void setCustomCloseUsed(boolean z) {
        this.delegate.setCustomCloseUsed(z);
    }

    @Override
    public final void loadData(String str, String str2, String str3) {
        this.delegate.loadData(str, "text/html", str3);
    }

    @Override
    public final void loadDataWithBaseURL(String str, String str2, String str3, String str4, String str5) {
        this.delegate.loadDataWithBaseURL(str, str2, "text/html", "UTF-8", null);
    }

    @Override
    public final void loadUrl(String str) {
        this.delegate.loadUrl(str);
    }

    @Override
    public final void updateState(int i, boolean z, boolean z2) {
        this.delegate.updateState(i, z, z2);
    }

    @Override
    public final void showAdOverlay(zzc zzcVar, boolean z) {
        this.delegate.showAdOverlay(zzcVar, z);
    }

    @Override
    public final ViewSize getViewSize() {
        return this.delegate.getViewSize();
    }

    @Override
    public final AdObject getAdObject() {
        return this.delegate.getAdObject();
    }

    @Override
    public final CallbackPayload getPayload() {
        return this.delegate.getPayload();
    }

    @Override
    public final void onAdClicked() {
        zza clickListener = this.delegate;
        if (clickListener != null) {
            clickListener.onAdClicked();
        }
    }

    @Override
    public final void onResume() {
        this.delegate.onResume();
    }

    @Override
    public final void setAdData(AdObject adObject, AdUnitData adUnitData) {
        this.delegate.setAdData(adObject, adUnitData);
    }

    @Override
    public final void setOffset(int i) {
        this.delegate.setOffset(i);
    }

    @Override
    public final void setPausedState(boolean z) {
        this.delegate.setPausedState(z);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final AdUnitData getAdUnitData() {
        return this.delegate.getAdUnitData();
    }

    @Override
    public final BannerContainer getBannerContainer() {
        // Returns the wrapper's own helper, the one that owns the video renderer, instead of
        // asking the web view.
        return this.overlayHelper;
    }

    @Override
    public final void setOverlayListener(OverlayListener listener) {
        this.delegate.setOverlayListener(listener);
    }

    @Override
    public final void setFocusLocked(boolean z) {
        this.delegate.setFocusLocked(z);
    }

    @Override
    public final boolean isLocked() {
        return this.delegate.isLocked();
    }

    @Override
    public final void setOnClickListener(View.OnClickListener onClickListener) {
        this.delegate.setOnClickListener(onClickListener);
    }

    @Override
    public final void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.delegate.setOnTouchListener(onTouchListener);
    }

    @Override
    public final void setWebChromeClient(WebChromeClient webChromeClient) {
        this.delegate.setWebChromeClient(webChromeClient);
    }

    @Override
    public final void setWebViewClient(WebViewClient webViewClient) {
        this.delegate.setWebViewClient(webViewClient);
    }

    @Override
    public final void setViewSize(ViewSize size) {
        this.delegate.setViewSize(size);
    }

    @Override
    public final void putComponent(String str, NamedComponent component) {
        this.delegate.putComponent(str, component);
    }

    @Override
    public final void scheduleUpdate(long j, boolean z) {
        this.delegate.scheduleUpdate(j, z);
    }

    @Override
    public final void setTimeout(int i) {
        this.delegate.setTimeout(i);
    }

    @Override
    public final WebViewClient getClientDelegate() {
        return this.delegate.getClientDelegate();
    }

    @Override
    public final void restart() {
        this.delegate.restart();
    }

    @Override
    public final void setSecondaryAdOverlay(zzl zzlVar) {
        this.delegate.setSecondaryAdOverlay(zzlVar);
    }

    @Override
    public final void resumeState() {
        this.delegate.resumeState();
    }

    @Override
    public final void notifyLoaded() {
        this.delegate.notifyLoaded();
    }

    @Override
    public final void setRecorder(InteractionRecorder recorder) {
        this.delegate.setRecorder(recorder);
    }

    @Override
    public final ListenableFuture getLoadFuture() {
        return this.delegate.getLoadFuture();
    }

    @Override
    public final NamedComponent getComponent(String str) {
        return this.delegate.getComponent(str);
    }

    @Override
    public final SessionInfo getSessionInfo() {
        return this.delegate.getSessionInfo();
    }

    @Override
    public final void setPayload(CallbackPayload callbackPayload) {
        this.delegate.setPayload(callbackPayload);
    }

    @Override
    public final void setContext(Context context) {
        this.delegate.setContext(context);
    }

    @Override
    public final void setLayoutLocked(boolean z) {
        this.delegate.setLayoutLocked(false);
    }

    @Override
    public final SignalCollector getSignalCollector() {
        return this.delegate.getSignalCollector();
    }

    @Override
    public final zzl getAdOverlay() {
        return this.delegate.getAdOverlay();
    }

    @Override
    public final zzl getSecondaryAdOverlay() {
        return this.delegate.getSecondaryAdOverlay();
    }

    @Override
    public final void onShown() {
        this.delegate.onShown();
    }

    @Override
    public final void onHidden() {
        this.delegate.onHidden();
    }

    @Override
    public final void onPaused() {
        this.delegate.onPaused();
    }

    @Override
    public final void onResumed() {
        this.delegate.onResumed();
    }

    @Override
    public final int getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public final int getMode() {
        return this.delegate.getMode();
    }

    @Override
    public final int getLayer() {
        return this.delegate.getLayer();
    }

    @Override
    public final Activity getActivity() {
        return this.delegate.getActivity();
    }

    @Override
    public final com.google.android.gms.ads.internal.zza getAdManager() {
        return this.delegate.getAdManager();
    }

    @Override
    public final LinkedRecord getLinkedRecord() {
        return this.delegate.getLinkedRecord();
    }

    @Override
    public final VolleyDiskCache getDiskCache() {
        return this.delegate.getDiskCache();
    }

    @Override
    public final SignalSettings getVersionInfo() {
        return this.delegate.getVersionInfo();
    }

    @Override
    public final void onDetached() {
        ViewListener2 viewListener = this.delegate;
        if (viewListener != null) {
            viewListener.onDetached();
        }
    }

    @Override
    public final VideoControl getVideoControl() {
        return this.delegate.getVideoControl();
    }

    @Override
    public final String getAdTitle() {
        return this.delegate.getAdTitle();
    }
}
