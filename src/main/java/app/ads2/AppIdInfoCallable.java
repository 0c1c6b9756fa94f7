/*
 * Runs one of two background jobs chosen by kind. Kind 0 opens a writable database from a
 * DatabaseHelper. Any other kind builds a SignalResult from an AdSignalTask's AppIdProvider. That
 * path reads the app id, error code and source, turning null into an empty string, and resolves
 * the app id origin, which is cached on the provider under its lock. It attaches a timeout flag
 * value only when the error code is TIME_OUT.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Callable;

public final class AppIdInfoCallable implements Callable {
    /**
     * 0 selects the database job; every other value selects the signal job and expects source to
     * be an AdSignalTask.
     */
    public final int kind;
    public final Object source;

    public AppIdInfoCallable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return ((DatabaseHelper) this.source).getWritableDatabase();
            default:
                AdSignalTask adSignalTask = (AdSignalTask) this.source;
                // An unsupported provider yields a result whose five fields are all null, not
                // empty strings.
                if (!adSignalTask.config.isSupported(adSignalTask.context)) {
                    return new SignalResult(null, null, null, null, null);
                }
                String appId = adSignalTask.config.getAppId(adSignalTask.context);
                if (appId == null) {
                    appId = "";
                }
                String errorCode = adSignalTask.config.getErrorCode(adSignalTask.context);
                if (errorCode == null) {
                    errorCode = "";
                }
                String source = adSignalTask.config.getSource(adSignalTask.context);
                if (source == null) {
                    source = "";
                }
                AppIdProvider config = adSignalTask.config;
                Context context = adSignalTask.context;
                String str;
                // isSupported is checked a second time here, so the origin stays null, and then
                // becomes empty, if support changed after the first check.
                if (!config.isSupported(context)) {
                    str = null;
                } else {
                    // The app id origin is resolved once and then cached
                    synchronized (config.lock) {
                        str = config.appIdOrigin;
                        if (str == null) {
                            // If the service check fails, the origin is set to the literal fa.
                            // Otherwise it comes from the OriginProvider when one is set, and
                            // keeps the current cached value, null at this point, when none is set
                            // or the call throws. Because appIdOrigin can stay null, a later call
                            // tries again.
                            if (AppIdProvider.isServiceAvailable(context)) {
                                String origin = config.appIdOrigin;
                                synchronized (config.originProviderRef) {
                                    if (config.originProviderRef.get() != null) {
                                        try {
                                            origin = ((OriginProvider) config.originProviderRef.get()).zze();
                                        } catch (Exception e) {
                                            // The failure is logged and swallowed, leaving origin
                                            // unchanged.
                                            config.logFailure("getAppIdOrigin", false);
                                        }
                                    }
                                }
                                config.appIdOrigin = origin;
                            } else {
                                config.appIdOrigin = "fa";
                            }
                            str = config.appIdOrigin;
                        }
                    }
                }
                if (str == null) {
                    str = "";
                }
                LongFlag longFlag = AdConstants.timeoutFlag;
                // The fifth field holds the timeoutFlag value only for TIME_OUT; any other error
                // code, including an empty one, gives null.
                return new SignalResult(appId, errorCode, source, str, "TIME_OUT".equals(errorCode) ? (Long) zzba.zzc().do__2(longFlag) : null);
        }
    }
}
