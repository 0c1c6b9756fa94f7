package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.overlay.zzl;

import java.util.Map;

import org.json.JSONObject;

import wrapper.CallbackPayload;

/**
 * The ad web view as the ad code sees it: the page (load, messages, handlers), its overlays,
 * state and lifecycle. AdViewWrapper implements it by forwarding to the web view it hosts; the
 * View methods listed last are the ones callers use on an Event. AdViewWrapper's members that
 * carry the ad's object, unit data, banner container, recorder, components, session info, version
 * info, workers, view size and disk cache are declared here once those types build.
 */
public interface Event extends VideoHost {
    void sendJsonMessage(String str, JSONObject jSONObject);
    void destroy();
    void showDebugLabel();
    void clearBackground();
    void onPause();
    void setPlayerBackgroundColor(int i);
    void onDestroy();
    boolean detach(int i, boolean z);
    void sendVolumeInfo();
    ViewClient getViewClient();
    void runScript(String str);
    int getAdHeight();
    int getAdWidth();
    View getView();
    void setInteractionLocked(boolean z);
    void addHandler(String str, MapPopulator dvVar);
    void removeHandler(String str, MapPopulator dvVar);
    String getStartUrl();
    void setSignalCollector(SignalCollector signalCollector);
    void setOrientationMode(int i);
    Context getActivityContext();
    void setOverlayShown(boolean z);
    boolean canGoBack();
    boolean isReady();
    void setVideoControl(VideoControl videoControl);
    boolean isDetached();
    boolean isPrepared();
    void sendMessage(String str, String str2);
    void setCloseButtonHidden(boolean z);
    void setLayoutSnapshot(LayoutSnapshot snapshot);
    void sendEvent(String str, Map map);
    boolean isSecondary();
    WebView getWebView();
    void goBack();
    void postJson(String str, JSONObject jSONObject);
    void openLink(int i, String str, String str2, boolean z, boolean z2);
    void setAdOverlay(zzl zzlVar);
    String getRequestId();
    void onAttached();
    void handleNavigation(boolean z, int i, String str, boolean z2);
    void setPageData(String str, String str2);
    void setScreenMode(int i);
    void prepareClose();
    void setCustomCloseUsed(boolean z);
    void loadData(String str, String str2, String str3);
    void loadDataWithBaseURL(String str, String str2, String str3, String str4, String str5);
    void loadUrl(String str);
    void updateState(int i, boolean z, boolean z2);
    void showAdOverlay(zzc zzcVar, boolean z);
    CallbackPayload getPayload();
    void onAdClicked();
    void onResume();
    void setOffset(int i);
    void setPausedState(boolean z);
    boolean isActive();
    void setOverlayListener(OverlayListener listener);
    void setFocusLocked(boolean z);
    boolean isLocked();
    void setWebChromeClient(WebChromeClient webChromeClient);
    void setWebViewClient(WebViewClient webViewClient);
    void scheduleUpdate(long j, boolean z);
    void setTimeout(int i);
    WebViewClient getClientDelegate();
    void restart();
    void setSecondaryAdOverlay(zzl zzlVar);
    void resumeState();
    void notifyLoaded();
    ListenableFuture getLoadFuture();
    void setPayload(CallbackPayload callbackPayload);
    void setContext(Context context);
    void setLayoutLocked(boolean z);
    SignalCollector getSignalCollector();
    zzl getAdOverlay();
    zzl getSecondaryAdOverlay();
    void onShown();
    void onHidden();
    void onPaused();
    void onResumed();
    int getStatus();
    int getMode();
    int getLayer();
    Activity getActivity();
    com.google.android.gms.ads.internal.zza getAdManager();
    LinkedRecord getLinkedRecord();
    void onDetached();
    VideoControl getVideoControl();
    String getAdTitle();
    /** Starts (true) or stops (false) the page's running state, as the start and stop GMSG keys ask. */
    void setRunning(boolean running);
    /** The listener told first when a GMSG closes the overlay, or null. */
    CloseListener getCloseListener();

    int getMeasuredHeight();
    int getMeasuredWidth();
    ViewParent getParent();
    void setBackgroundColor(int color);
    void setEnabled(boolean enabled);
    void setLayoutMode(int layoutMode);
    void setOnClickListener(View.OnClickListener listener);
    void setOnTouchListener(View.OnTouchListener listener);
}
