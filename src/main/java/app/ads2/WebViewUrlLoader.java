/*
 * Builds the future for a web view that loads a fixed url. createFuture creates an AdWebView
 * through AdWebViewFactory with the stored context, adSize, requestListener and zza listener, then
 * wraps the view in an ObjectNotifier. It sets an AdEventDispatcher2 for that notifier on the view
 * client, and only then starts the load. The notifier is returned as the ListenableFuture.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzt;

public final class WebViewUrlLoader implements FutureSupplier {
    public final zza adListener;
    public final RawSupplier adSize;
    public final Context context;
    public final SignalSettings requestListener;
    public final String url;

    public WebViewUrlLoader(Context context, RawSupplier adSize, SignalSettings requestListener, zza listener, String url) {
        this.context = context;
        this.adSize = adSize;
        this.requestListener = requestListener;
        this.adListener = listener;
        this.url = url;
    }

    @Override
    public final ListenableFuture createFuture() throws WebViewException {
        Context context = this.context;
        RawSupplier adSize = this.adSize;
        SignalSettings requestListener = this.requestListener;
        zza listener = this.adListener;
        zzt.zzz();
        // The view is created with a zero size, an empty string argument and both boolean flags
        // false.
        AdWebView webView = AdWebViewFactory.create(context, new AdWebViewSize(0, 0, 0), "", false, false, adSize, null, requestListener, null, listener, new AdWebViewConfig(), null, null);
        ObjectNotifier objectNotifier = new ObjectNotifier(webView);
        // The dispatcher is set before loadUrl, so events raised during the load can reach the
        // notifier returned below.
        webView.getViewClient().eventDispatcher = new AdEventDispatcher2(objectNotifier, 2);
        webView.loadUrl(this.url);
        return objectNotifier;
    }
}
