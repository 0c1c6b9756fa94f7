/*
 * Holds process-wide ad SDK state: the application context, settings, a CSI reporter, a testing
 * flag and a lazily started signals future. initialize does its setup once under lock. It stores
 * the context and settings, registers listeners, creates the reporter when the CSI flag is on, and
 * registers a network callback on Android O and later when the network-check flag is on. It then
 * starts the signals future. Resource lookup and error reporting dereference appContext and
 * adState, so they expect initialize to have run. The reporter and testing flag are accessed under
 * lock, and the signals future under signalsLock.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class CsiReporterFactory {

    public final Object lock = new Object();

    public final zzj logger = new zzj();

    public final AdSignalsCollector csiBinder = new AdSignalsCollector(zzay.zzd(), logger);

    /**
     * Set at the end of the first initialize. Later calls skip the locked setup but still run the
     * trailing call outside the lock.
     */
    public boolean initialized = false;

    public SignalSettings adState;

    public Context appContext;

    public String csiPageId;

    public CsiReporter csiReporter = null;

    /**
     * Starts null, meaning no value has been set, as distinct from false.
     */
    public Boolean testingFlag = null;

    public final AtomicInteger activeRequests = new AtomicInteger(0);

    public final SyncState timerSet = new SyncState();

    public final Object signalsLock = new Object();

    /**
     * Created by the first getSignalsFuture call that runs with a context and with signals
     * enabled, then returned to every later caller.
     */
    public ListenableFuture signals;

    /**
     * Starts false. It is read by isNetworkAvailable instead of ConnectivityManager when running
     * on Android O or later with the network-check flag set.
     */
    public final AtomicBoolean connectivityReady = new AtomicBoolean();

    /**
     * Under the Android O and network-check conditions it answers from connectivityReady.
     * Otherwise it asks ConnectivityManager for the active network and treats a missing network as
     * unavailable.
     */
    public final boolean isNetworkAvailable(Context application) {
        if (SdkVersions.current.isAtLeastO() && (Boolean) zzba.zzc().get(AdConstants.networkCheck)) {
            return connectivityReady.get();
        } else {
            final NetworkInfo networkInfo = ((ConnectivityManager) application.getSystemService("connectivity")).getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
    }

    @TargetApi(23)
    public final void initialize(final Context context, final SignalSettings sdkVersionInfo) {
        synchronized (lock) {
            if (!initialized) {
                // Stores the application context rather than the context that was passed in.
                appContext = context.getApplicationContext();
                adState = sdkVersionInfo;
                zzt.zzb().addListener(csiBinder);
                logger.zzr(appContext);
                ExceptionReporter3.attach(appContext, adState);
                zzt.zze();
                // With the CSI flag off the reporter stays null, so the registration step below is
                // skipped.
                if (!(Boolean) CsiFlags.SDK_CSI_ENABLED.getValue()) {
                    zze.zza("CsiReporterFactory: CSI is not enabled. No CSI reporter created.");
                    csiReporter = null;
                } else {
                    csiReporter = new CsiReporter();
                }

                if (csiReporter != null) {
                    Builders.throwError(new CsiReporterCallable(this).zzb(), "AppState.registerCsiReporter");
                }
                // This is the same condition that makes isNetworkAvailable read connectivityReady,
                // so the callback is registered exactly when that field is consulted.
                if (SdkVersions.current.isAtLeastO() && (Boolean) zzba.zzc().get(AdConstants.networkCheck)) {
                    final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    connectivityManager.registerDefaultNetworkCallback(new NetworkAvailabilityCallback(this));
                }
                initialized = true;
                // appContext is now set, so this call can submit the signals task rather than
                // returning an empty list.
                getSignalsFuture();
            }
        }
        // Runs on every call, outside the lock, even after initialization has already happened.
        zzt.zzp().zzc(context, sdkVersionInfo.versionString);
    }

    /**
     * Needs initialize first, because adState and appContext are dereferenced directly. In test
     * mode it returns the app's own resources. Otherwise it loads the dynamite module; when that
     * load throws WrappedException4, the failure is logged and null is returned.
     */
    public final Resources getResources() {
        if (adState.isTest) {
            return appContext.getResources();
        } else {
            try {
                if ((Boolean) zzba.zzc().get(AdConstants.useDynamiteResources)) {
                    return DynamiteLoader.loadModule(appContext).context.getResources();
                }
                DynamiteLoader.loadModule(appContext).context.getResources();
                return null;
            } catch (WrappedException4 userFragment) {
                AdLog.warnWithThrowable("Cannot load resource from dynamite apk or local jar", userFragment);
                return null;
            }
        }
    }

    public final void reportError(final String exceptionInfo, final Throwable t) {
        // Reports through the exception reporter attached to the stored context and settings,
        // passing the configured error sample rate narrowed from double to float.
        ExceptionReporter3.attach(appContext, adState).report(t, exceptionInfo, ((Double) FloatFlagHolder.errorSampleRate.getValue()).floatValue());
    }

    public final zzj getLogger() {
        synchronized (lock) {
            return logger;
        }
    }

    public final void reportWarning(final String tag, final Throwable throwable) {
        ExceptionReporter3.attach(appContext, adState).warn(tag, throwable);
    }

    public final CsiReporter getCsiReporter() {
        synchronized (lock) {
            return csiReporter;
        }
    }

    /**
     * With no context yet, or with signals disabled, it returns a wrapped new empty list.
     * Otherwise the check and the assignment share signalsLock, so concurrent first callers submit
     * the permission-list task to the default pool only once and all of them get the same future.
     */
    public final ListenableFuture getSignalsFuture() {
        if (appContext != null) {
            if (!(Boolean) zzba.zzc().get(AdConstants.signalsDisabled)) {
                synchronized (signalsLock) {
                    if (signals != null) {
                        return signals;
                    }
                    final ListenableFuture submit = ThreadPools.defaultPool.submit(new PermissionListCallable(this));
                    signals = submit;
                    return submit;
                }
            }
        }
        return Tasks2.wrapNullable(new ArrayList());
    }

    public final Boolean getTestingFlag() {
        synchronized (lock) {
            return testingFlag;
        }
    }

    public final void setTestingFlag(final Boolean testingFlag) {
        synchronized (lock) {
            this.testingFlag = testingFlag;
        }
    }
}
