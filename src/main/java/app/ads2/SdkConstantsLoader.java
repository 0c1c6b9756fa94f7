/*
 * Builds an Executor2 for the "google.afma.sdkConstants.getSdkConstants" remote function: get
 * takes the context and a CuiMonitor from its two providers, obtains a loader from zzt.zzf() with
 * default SignalSettings, and creates the function with jsonConverter for both its input and its
 * output.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

public final class SdkConstantsLoader implements Supplier {
    public final Provider2 contextProvider;
    public final Provider2 dataProvider;

    public SdkConstantsLoader(ContextHolder2 contextHolder2, Provider2 provider2) {
        this.contextProvider = contextHolder2;
        this.dataProvider = provider2;
    }

    @Override // app.ads2.Supplier
    public final Executor2 get() {
        // The cast holds for instances made by this constructor, which only accepts a
        // ContextHolder2.
        Context context = ((ContextHolder2) this.contextProvider).getContext();
        CuiMonitor cuiMonitor = (CuiMonitor) this.dataProvider.get();
        AdLoader4 loader = zzt.zzf().getLoader(context, SignalSettings.createDefault(), cuiMonitor);
        JsonConverter jsonConverter = SdkConverters.jsonConverter;
        // getClass throws NullPointerException if the first getLoader call returned null, so get
        // stops before the second lookup is made.
        loader.getClass();
        RemoteFunction function = zzt.zzf().getLoader(context, SignalSettings.createDefault(), cuiMonitor).createFunction("google.afma.sdkConstants.getSdkConstants", jsonConverter, jsonConverter);
        return new Executor2(context, function);
    }
}
