/*
 * Builds a new VolatileState on every get from an exposure tracker, the app context, an app id
 * provider, a WebView that may be null, and browser info, each resolved from an injected provider.
 */
package app.ads2;

import android.content.Context;
import android.webkit.WebView;

public final class WebViewAdsSupplier implements Supplier {
    public final Provider2 loggerSupplier;
    public final Provider2 configSupplier;
    public final Provider2 baseSupplier;
    public final Provider2 contextSupplier;
    public final Provider2 mediaSupplier;
    
    @Override
    public final Object get() {
        // The base supplier's context and server config build a new AdExposureTracker each time,
        // the same construction ServiceGraphFactory uses.
        ContextProvider2 contextProvider = (ContextProvider2) this.baseSupplier;
        Context context = ((ContextHolder2) contextProvider.contextProvider).getContext();
        ServerConfig serverConfig = ((ServerConfigProvider) contextProvider.configProvider).getConfig();
        AdExposureTracker exposureTracker = new AdExposureTracker(context, serverConfig.exposureSettings);
        Context appContext = ((ContextHolder2) this.contextSupplier).getContext();
        AppIdProvider appIdProvider = (AppIdProvider) this.configSupplier.get();
        // The host comes from the overlay data source's event field; when that is null, a null
        // WebView is passed to VolatileState.
        WebViewHost host = ((OverlayDataSupplier) this.mediaSupplier).source.event;
        WebView webView = host == null ? null : host.getWebView();
        BrowserInfo browserInfo = (BrowserInfo) this.loggerSupplier.get();
        return new VolatileState(exposureTracker, appContext, appIdProvider, webView, browserInfo);
    }
    
    /**
     * Position to field: the context provider becomes baseSupplier, the context holder becomes
     * contextSupplier, and the third argument becomes configSupplier (app id). The overlay data
     * becomes mediaSupplier (WebView host), and the last supplier becomes loggerSupplier
     * (BrowserInfo).
     */
    public WebViewAdsSupplier(ContextProvider2 contextProvider2, ContextHolder2 contextHolder2, Provider2 provider2, OverlayDataSupplier overlayDataSupplier, Supplier supplier) {
        this.baseSupplier = contextProvider2;
        this.contextSupplier = contextHolder2;
        this.configSupplier = provider2;
        this.mediaSupplier = overlayDataSupplier;
        this.loggerSupplier = supplier;
    }
}
