/*
 * Builds an ad web view for one request, starts loading the given HTML into it, and returns at
 * once a future tied to that view. The argument to apply is ignored; all data comes from the
 * constructor and the parent loader context.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.zzb;

public final class AdRequestLoader implements ThrowingFunction {
    public final AdLoaderContext parent;
    public final zzq adRequest;
    public final AdObject requestParams;
    public final AdUnitData listenerParams;
    public final String baseUrl;
    public final String htmlContent;
    
    public AdRequestLoader(final AdLoaderContext parent, final zzq adRequest, final AdObject requestParams, final AdUnitData listenerParams, final String baseUrl, final String htmlContent) {
        this.parent = parent;
        this.adRequest = adRequest;
        this.requestParams = requestParams;
        this.listenerParams = listenerParams;
        this.baseUrl = baseUrl;
        this.htmlContent = htmlContent;
    }
    
    @Override
    public final ListenableFuture apply(final Object o) throws WebViewException {
        final AdLoaderContext parent = this.parent;
        final AdViewWrapper adView = parent.repository.createAdView(this.adRequest, this.requestParams, this.listenerParams);
        final ObjectNotifier future = new ObjectNotifier(adView);
        // With a mediation config, the parent configures the view and it gets a fixed TargetState.
        // Otherwise its web view is loaded with the parent's slot listener in every listener
        // position, plus the request id, monitor, nonce, locale and size, and is then finished.
        if (parent.settings.mediationConfig != null) {
            parent.configure(adView);
            adView.setState(new TargetState(5, 0, 0));
        }
        else {
            final AdEventListener slot = parent.adConfig.slot;
            adView.getWebView().loadContent(slot, slot, slot, slot, slot, false, null, new zzb(parent.requestId, null, null), null, null, parent.adMonitor, parent.nonce, parent.locale, parent.adSize, null, slot, null, null);
            AdLoaderContext.finish(adView);
        }
        // The completion callback, which is given the future, is installed before loadData so it
        // is in place when loading ends.
        adView.getWebView().callback = new LoadCompletionCallback(parent, adView, future);
        adView.loadData(this.baseUrl, this.htmlContent);
        return future;
    }
}
