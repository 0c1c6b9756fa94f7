package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;

import java.util.concurrent.Executor;

/**
 * The native JavaScript engine of an ad and what it was made from: the context, the executor its
 * follow-up work runs on, the SDK's version settings and the ad manager. JavascriptEngineInitializer
 * starts the engine and sets engineFuture while holding this object's monitor; readers that
 * synchronize on it (WeakDelegatingListener) see it set.
 */
public final class AdRequestInfo {
    public final Context context;
    public final Executor executor;
    public final SignalSettings settings;
    public final zza adManager;
    /** The engine once it has loaded; null until loading has started. */
    public CallbackInvoker engineFuture;

    public AdRequestInfo(Context context, Executor executor, SignalSettings settings, zza adManager) {
        this.context = context;
        this.executor = executor;
        this.settings = settings;
        this.adManager = adManager;
    }
}
