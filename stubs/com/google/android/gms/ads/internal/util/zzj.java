// Stand-in for the Google Mobile Ads SDK's util.zzj: the in-memory copy of the SDK's stored
// settings (timestamps, opt-outs, and the app settings the server sent, none until set).
package com.google.android.gms.ads.internal.util;

import android.content.Context;

import app.ads2.SdkSettings;

public class zzj implements zzg {
    private Context context;
    private boolean skipOfflineSignals;
    private long signalsUpdatedTime;
    private long lastCollectionTime;
    private boolean contentUrlOptedOut;
    private boolean contentVerticalOptedOut;
    /** The app settings in force, or null while the server has sent none. */
    public SdkSettings activeSettings;
    /** The app settings used when the active ones are not asked for, or null. */
    public SdkSettings fallbackSettings;

    public zzj() {
    }

    /** Binds the settings to the application context. */
    public synchronized void zzr(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public synchronized boolean zzP() {
        return skipOfflineSignals;
    }

    @Override
    public synchronized long zzc() {
        return signalsUpdatedTime;
    }

    @Override
    public synchronized long zzd() {
        return lastCollectionTime;
    }

    @Override
    public synchronized void zzt(long time) {
        lastCollectionTime = time;
    }

    @Override
    public synchronized void zzJ(long time) {
        signalsUpdatedTime = time;
    }

    @Override
    public synchronized void zzx(boolean optedOut) {
        contentUrlOptedOut = optedOut;
    }

    @Override
    public synchronized void zzz(boolean optedOut) {
        contentVerticalOptedOut = optedOut;
    }

    /** The active app settings (also read as getSettings()). */
    public synchronized SdkSettings zzh() {
        return activeSettings;
    }

    /** The fallback app settings (also read as getFallbackSettings()). */
    public synchronized SdkSettings zzi() {
        return fallbackSettings;
    }

    public SdkSettings getSettings() {
        return zzh();
    }

    public SdkSettings getFallbackSettings() {
        return zzi();
    }
}
