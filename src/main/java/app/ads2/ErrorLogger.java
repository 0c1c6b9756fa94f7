package app.ads2;

import android.util.Log;

/**
 * The media code's logger. The calls without arguments only record that the named condition
 * happened; the callers pass no message for them.
 */
public final class ErrorLogger {
    public static final String TAG = "MediaLog";

    private ErrorLogger() {
    }

    public static void log(String message, Throwable th) {
        Log.e(TAG, message, th);
    }

    public static void error(String message, Throwable th) {
        Log.e(TAG, message, th);
    }

    public static void warn(String message, Throwable th) {
        Log.w(TAG, message, th);
    }

    public static void logError() {
        Log.e(TAG, "error");
    }

    public static void warn() {
        Log.w(TAG, "warning");
    }

    public static void logWarning() {
        Log.w(TAG, "warning");
    }

    public static void report() {
        Log.w(TAG, "warning");
    }

    public static void logUnhandled() {
        Log.w(TAG, "unhandled condition");
    }

    public static void logUnknownScheme() {
        Log.w(TAG, "unknown scheme");
    }

    public static void logInvalidHeader() {
        Log.w(TAG, "invalid header");
    }
}
