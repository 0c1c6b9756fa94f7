package app.ads2;

import android.content.Context;

/**
 * What an ad's measurement needs once the ad is shown: the context, the ad's web view (may be
 * null), the ad's AdObject and the SDK version info.
 */
public final class AdContextBundle {
    public final Context context;
    public final Event webView;
    public final AdObject adObject;
    public final SignalSettings versionInfo;

    public AdContextBundle(Context context, Event webView, AdObject adObject, SignalSettings versionInfo) {
        this.context = context;
        this.webView = webView;
        this.adObject = adObject;
        this.versionInfo = versionInfo;
    }
}
