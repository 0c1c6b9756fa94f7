// Stand-in for the Google Mobile Ads SDK's util.zzg: the SDK's stored settings, as its callers
// read and write them (see zzj, the one implementation).
package com.google.android.gms.ads.internal.util;

public interface zzg {
    /** The stored switch that makes the SDK skip writing its offline signals; false until set. */
    boolean zzP();

    /** The stored time the cached signals were last updated. */
    long zzc();

    /** The stored time of the last signal collection. */
    long zzd();

    /** Stores the time of the last signal collection. */
    void zzt(long time);

    /** Stores the time the cached signals were last updated. */
    void zzJ(long time);

    /** Stores whether the app opted out of sending content urls. */
    void zzx(boolean optedOut);

    /** Stores whether the app opted out of sending its content vertical. */
    void zzz(boolean optedOut);
}
