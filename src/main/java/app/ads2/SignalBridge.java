package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzj;

/**
 * What SignalGatherer requests signals through, built anew by ServiceManagerProvider on each get:
 * the context, the request parcel's context (its signal sources and task builder), the counter
 * state, the ad loader and the SDK's stored settings.
 */
public final class SignalBridge {
    public final Context context;
    public final RequestParcelContext requestContext;
    public final CounterState counterState;
    public final AdLoader2 adLoader;
    public final zzj utilSettings;

    public SignalBridge(Context context, RequestParcelContext requestContext, CounterState counterState, AdLoader2 adLoader, zzj utilSettings) {
        this.context = context;
        this.requestContext = requestContext;
        this.counterState = counterState;
        this.adLoader = adLoader;
        this.utilSettings = utilSettings;
    }
}
