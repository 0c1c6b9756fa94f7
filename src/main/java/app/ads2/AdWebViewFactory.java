package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;

/**
 * Creates ad web views. The web view is built on the main thread (WebView requires it): when
 * called on another thread, the creation is posted to the main thread and waited for.
 */
public final class AdWebViewFactory {
    private AdWebViewFactory() {
    }

    /**
     * A new AdWebView on a ContextHolder over context, with the given size, placement id,
     * secondary and muted flags, click-signal supplier, player config, version info, linked record,
     * ad manager, options, and the ad's response object and ad unit data (each may be null).
     * Throws WebViewException when the web view cannot be created (for example when the device
     * has no WebView).
     */
    public static AdWebView create(Context context, AdWebViewSize size, String placementId,
            boolean secondary, boolean videoMuted, RawSupplier clickSignals, PlayerConfig playerConfig,
            SignalSettings versionInfo, LinkedRecord linkedRecord, zza adManager, AdWebViewConfig config,
            AdObject adObject, AdUnitData adUnitData) throws WebViewException {
        java.util.concurrent.Callable<AdWebView> build = () -> new AdWebView(
                new AdWebView.ContextHolder(context), size, placementId, secondary, videoMuted,
                clickSignals, playerConfig, versionInfo, linkedRecord, adManager, config, adObject,
                adUnitData);
        try {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                return build.call();
            }
            java.util.concurrent.FutureTask<AdWebView> task = new java.util.concurrent.FutureTask<>(build);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
            return task.get();
        } catch (Throwable t) {
            throw new WebViewException("The ad web view could not be created.", t);
        }
    }
}
