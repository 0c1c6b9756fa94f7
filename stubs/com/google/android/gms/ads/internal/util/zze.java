// Stand-in for the Google Mobile Ads SDK's util.zze: its verbose log ("Ads" tag).
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    private static final String TAG = "Ads";

    private zze() {
    }

    /** Logs a verbose message when verbose logging is on. */
    public static void zza(String message) {
        if (zzc()) {
            Log.v(TAG, message);
        }
    }

    /** Logs a verbose message with its cause when verbose logging is on. */
    public static void zzb(String message, Throwable cause) {
        if (zzc()) {
            Log.v(TAG, message, cause);
        }
    }

    /** True when verbose logging is on for the "Ads" tag. */
    public static boolean zzc() {
        return Log.isLoggable(TAG, Log.VERBOSE);
    }
}
