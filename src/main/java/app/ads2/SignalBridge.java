package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzj;

/**
 * What SignalGatherer requests signals through, built anew by ServiceManagerProvider on each get:
 * the context, the request parcel's context (its signal sources and task builder), the counter
 * state, the ad loader and the SDK's stored settings. The fields carry the names their readers
 * use (SignalGatherer reads connectivityNotifier; NetworkStatsWriter, left out, reads context,
 * stateListener and util).
 */
public final class SignalBridge {
    public final Context context;
    public final RequestParcelContext connectivityNotifier;
    public final CounterState stateListener;
    public final AdLoader2 adLoader;
    public final zzj util;

    public SignalBridge(Context context, RequestParcelContext connectivityNotifier, CounterState stateListener, AdLoader2 adLoader, zzj util) {
        this.context = context;
        this.connectivityNotifier = connectivityNotifier;
        this.stateListener = stateListener;
        this.adLoader = adLoader;
        this.util = util;
    }
}
