/*
 * On apply, builds a zero-sized "native-omid" web view from the environment's context, ad size,
 * request info, timeout and extras, and wraps it in an ObjectNotifier. The web client's error
 * handler is routed to that notifier. The stored HTML is then loaded into the view, and the
 * notifier is returned as the future. A boolean flag read through zzba.zzc() decides whether the
 * HTML is loaded as base64 or as plain UTF-8 text.
 */
package app.ads2;

import android.util.Base64;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

public final class NativeOmidAdLoader implements ThrowingFunction {
    public final NativeAdEnvironment owner;
    public final String html;

    public NativeOmidAdLoader(NativeAdEnvironment environment, String str) {
        this.owner = environment;
        this.html = str;
    }

    @Override // app.ads2.ThrowingFunction
    public final ListenableFuture apply(Object obj) throws WebViewException {
        NativeAdEnvironment environment = this.owner;
        zzt.zzz();
        AdViewWrapper adView = WebViewFactory.create(environment.context, new AdViewSize(0, 0, 0), "native-omid", false, false, environment.adSize, null, environment.requestInfo, null, environment.timeout, environment.extras, null, null);
        ObjectNotifier objectNotifier = new ObjectNotifier(adView);
        adView.getClient().errorHandler = new IndexedCallback(objectNotifier, 5);
        BooleanFlag base64Flag = AdConstants.useBase64Html;
        boolean booleanValue = (Boolean) zzba.zzc().get(base64Flag);
        Event view = adView.view;
        String html = this.html;
        if (booleanValue) {
            // Flag 1 is Base64.NO_PADDING, so the encoded HTML carries no trailing '=' padding.
            view.loadData(Base64.encodeToString(html.getBytes(), 1), "text/html", "base64");
        } else {
            view.loadData(html, "text/html", "UTF-8");
        }
        return objectNotifier;
    }
}
