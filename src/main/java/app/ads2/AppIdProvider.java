package app.ads2;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The ads SDK's bridge to the app's measurement library (Firebase Analytics): the bound
 * measurement proxy and the ad unit exposure events. zzt.zzn() gives the one instance.
 */
public class AppIdProvider {
    private static final String MEASUREMENT_CLASS = "com.google.android.gms.measurement.AppMeasurement";
    private static final String FIREBASE_ANALYTICS_CLASS = "com.google.firebase.analytics.FirebaseAnalytics";

    /** The AppMeasurementProxy once one is bound; null until then. */
    public final AtomicReference<Object> appIdRef = new AtomicReference<>();
    /** The source of the app id origin once one is bound; null until then. */
    public final AtomicReference<Object> originProviderRef = new AtomicReference<>();
    /** Guards appIdOrigin. */
    public final Object lock = new Object();
    /** The app id origin, cached once resolved. */
    public String appIdOrigin;
    /** Set after a failed call that must not be retried; the provider is then never ready. */
    private volatile boolean disabled;

    /** Whether the measurement library is in the app. */
    public static boolean isServiceAvailable(Context context) {
        try {
            Class.forName(MEASUREMENT_CLASS, false, context.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** Whether calls go through the measurement service (as posted tasks) for this context. */
    public static boolean isEnabled(Context context) {
        return isServiceAvailable(context);
    }

    /** Whether measurement calls can be made: a proxy is bound or the library is present, and no failure disabled it. */
    public boolean isReady(Context context) {
        if (this.disabled) {
            return false;
        }
        return this.appIdRef.get() != null || isServiceAvailable(context);
    }

    public boolean isSupported(Context context) {
        return isReady(context);
    }

    /** Runs the action on the bound proxy; with none bound nothing runs. A failure is reported under method. */
    public void postTask(JsCallAction action, String method) {
        Object proxy = this.appIdRef.get();
        if (proxy == null) {
            return;
        }
        try {
            action.callJs((AppMeasurementProxy) proxy);
        } catch (Exception e) {
            handleFailure(method, false);
        }
    }

    /** Calls the measurement library's method (e.g. beginAdUnitExposure) with the ad unit id. */
    public void sendEvent(Context context, String adUnitId, String method) {
        try {
            Class<?> measurement = Class.forName(MEASUREMENT_CLASS, true, context.getClassLoader());
            Object instance = measurement.getMethod("getInstance", Context.class).invoke(null, context);
            Method call = measurement.getMethod(method, String.class);
            call.invoke(instance, adUnitId);
        } catch (Exception | LinkageError e) {
            handleFailure(method, false);
        }
    }

    /** Logs a failed measurement call; unless retryable, no further calls are made. */
    public void handleFailure(String method, boolean retryable) {
        if (this.disabled) {
            return;
        }
        Log.w("Ads", "Invoke Firebase method " + method + " error.");
        if (!retryable) {
            this.disabled = true;
        }
    }

    public void logFailure(String method, boolean retryable) {
        handleFailure(method, retryable);
    }

    /** The app's GMP app id from the measurement library; null when it can't be read. */
    public String getAppId(Context context) {
        return readString(context, MEASUREMENT_CLASS, "getGmpAppId");
    }

    /** The app instance id from the measurement library; null when it can't be read. */
    public String getErrorCode(Context context) {
        return readString(context, MEASUREMENT_CLASS, "getAppInstanceId");
    }

    /** The Firebase instance id from Firebase Analytics; null when it can't be read. */
    public String getSource(Context context) {
        return readString(context, FIREBASE_ANALYTICS_CLASS, "getFirebaseInstanceId");
    }

    /**
     * Calls the no-argument String method on the library's getInstance(context). A failed read is
     * logged and gives null; it does not disable the provider.
     */
    private String readString(Context context, String className, String method) {
        try {
            Class<?> library = Class.forName(className, true, context.getClassLoader());
            Object instance = library.getMethod("getInstance", Context.class).invoke(null, context);
            return (String) library.getMethod(method).invoke(instance);
        } catch (Exception | LinkageError e) {
            handleFailure(method, true);
            return null;
        }
    }
}
