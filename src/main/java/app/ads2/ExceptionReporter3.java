package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reports exceptions of the ads code: attach makes the one reporter of the process and installs
 * it as the uncaught-exception handler of the main thread (ExceptionReporter2) and as the default
 * handler (ExceptionReporter), each passing the exception on to the handler it replaced. An
 * uncaught exception is reported only when its stack runs through ads classes. A report is a ping
 * to the exception endpoint, sent on a background thread and kept with the given sampling rate.
 */
public class ExceptionReporter3 {
    public static final String REPORT_URL = "https://pagead2.googlesyndication.com/pagead/gen_204";
    private static final Object lock = new Object();
    private static ExceptionReporter3 instance;

    public final Context context;
    public final SignalSettings versionInfo;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ExceptionReporter3(Context context, SignalSettings versionInfo) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
        this.versionInfo = versionInfo;
    }

    /** The reporter of the process, made and installed on the first call. */
    public static ExceptionReporter3 attach(Context context, SignalSettings versionInfo) {
        synchronized (lock) {
            if (instance == null) {
                instance = new ExceptionReporter3(context, versionInfo);
                instance.installHandlers();
            }
            return instance;
        }
    }

    private void installHandlers() {
        Thread mainThread = Looper.getMainLooper().getThread();
        if (mainThread != null) {
            synchronized (mainThread) {
                mainThread.setUncaughtExceptionHandler(new ExceptionReporter2(this, mainThread.getUncaughtExceptionHandler()));
            }
        }
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(this, Thread.getDefaultUncaughtExceptionHandler()));
    }

    /** An uncaught exception of any thread; reported only when it involves ads classes. */
    public final void report(Throwable throwable) {
        reportException(throwable);
    }

    /** An uncaught exception of the main thread; reported only when it involves ads classes. */
    public final void reportException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        boolean adsRelated = false;
        boolean fromReporter = false;
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            for (StackTraceElement element : cause.getStackTrace()) {
                String className = element.getClassName();
                if (isAdsClass(className)) {
                    adsRelated = true;
                }
                if (getClass().getName().equals(className)) {
                    fromReporter = true;
                }
            }
        }
        // An exception thrown by the reporter itself is not reported again.
        if (adsRelated && !fromReporter) {
            report(throwable, "", 1.0f);
        }
    }

    /** A caught exception worth a warning, reported unsampled under the tag. */
    public final void warn(String tag, Throwable throwable) {
        report(throwable, tag, 1.0f);
    }

    /**
     * Sends one report of the exception under exceptionKey, kept with probability samplingRate
     * (1 keeps every report, 0 none).
     */
    public final void report(Throwable throwable, String exceptionKey, float samplingRate) {
        if (throwable == null || Math.random() >= samplingRate) {
            return;
        }
        Uri.Builder builder = Uri.parse(REPORT_URL).buildUpon()
                .appendQueryParameter("id", "gmob-apps-report-exception")
                .appendQueryParameter("os", Build.VERSION.RELEASE)
                .appendQueryParameter("api", String.valueOf(Build.VERSION.SDK_INT))
                .appendQueryParameter("device", Build.MANUFACTURER + " " + Build.MODEL)
                .appendQueryParameter("js", this.versionInfo.versionString)
                .appendQueryParameter("appid", this.context.getPackageName())
                .appendQueryParameter("exceptiontype", throwable.getClass().getName())
                .appendQueryParameter("stacktrace", toStackTrace(throwable))
                .appendQueryParameter("exceptionkey", exceptionKey)
                .appendQueryParameter("sampling_rate", Float.toString(samplingRate));
        String url = builder.toString();
        RequestSender2 sender = new RequestSender2(this.context, this.versionInfo.versionString);
        this.executor.execute(() -> {
            try {
                sender.send(new HttpResponseData(url, 60000, new HashMap(), null, null, false));
            } catch (Exception e) {
                AdLog.logWarnLong("Failed to send the exception report.", e);
            }
        });
    }

    /** The classes of the ads code, by package. */
    private static boolean isAdsClass(String className) {
        return className != null
                && (className.startsWith("com.google.android.gms.ads") || className.startsWith("app.ads2."));
    }

    /** The exception's full printed stack trace, causes included. */
    public static String toStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
