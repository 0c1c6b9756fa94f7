// Stand-in for the Google Mobile Ads SDK's client.zzay: the client-side holder of the SDK's
// process-wide values (the session id, the random source).
// zzb() gives the SDK's helper, which its callers use as app.ads2.AdHelper.
// zza() gives the client factory (zzaw), whose zzr(Context, listener) gives the signal generator
// service.
package com.google.android.gms.ads.internal.client;

import java.util.Random;
import java.util.UUID;

public final class zzay {
    private static final zzay instance = new zzay();

    private final String sessionId = UUID.randomUUID().toString();
    private final Random random = new Random();

    private zzay() {
    }

    private final zzaw clientFactory = new zzaw();

    /** The client factory that creates the SDK's remote services. */
    public static zzaw zza() {
        return instance.clientFactory;
    }

    /** The id of this process's ads session, fixed for the life of the process. */
    public static String zzd() {
        return instance.sessionId;
    }

    /** The SDK's helper, made on first use. */
    public static app.ads2.AdHelper zzb() {
        return HelperHolder.HELPER;
    }

    private static final class HelperHolder {
        static final app.ads2.AdHelper HELPER = new app.ads2.AdHelper();
    }

    /** The random source the SDK draws ids from. */
    public static Random zze() {
        return instance.random;
    }
}
