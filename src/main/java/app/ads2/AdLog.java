/*
 * Logs ads messages under one tag at error, warning, debug and info levels. The plain methods pass
 * straight to android.util.Log, while the ...Long ones all go through logLong, which cuts the text
 * into pieces of at most MAX_LINE characters.
 */
package app.ads2;

import android.util.Log;

/**
 * The ads logger (tag "Ads"). The ...Long variants split a message longer than one log line
 * into several lines.
 */
public final class AdLog {
    public static final String TAG = "Ads";
    /**
     * The most characters logLong prints in one call; text is cut at this length even mid-word or
     * mid-line.
     */
    private static final int MAX_LINE = 4000;

    private AdLog() {
    }

    public static void errorWithThrowable(String message, Throwable th) {
        Log.e(TAG, message, th);
    }

    public static void error(String message, Throwable th) {
        Log.e(TAG, message, th);
    }

    public static void logError(String message, Throwable th) {
        Log.e(TAG, message, th);
    }

    public static void errorWithString(String message) {
        Log.e(TAG, message);
    }

    public static void warnWithThrowable(String message, Throwable th) {
        Log.w(TAG, message, th);
    }

    public static void logWarn(String message, Throwable th) {
        Log.w(TAG, message, th);
    }

    public static void logWarning(String message, Throwable th) {
        Log.w(TAG, message, th);
    }

    public static void debugWithThrowable(String message, Throwable th) {
        Log.d(TAG, message, th);
    }

    public static void logErrorLong(String message) {
        logLong(Log.ERROR, message);
    }

    public static void logWarnLong(String message) {
        logLong(Log.WARN, message);
    }

    /** Logs the message, split over lines, and then the throwable. */
    public static void logWarnLong(String message, Throwable th) {
        logLong(Log.WARN, message);
        // A null throwable adds nothing; otherwise its stack trace follows the chunked text under
        // an empty message.
        if (th != null) {
            Log.w(TAG, "", th);
        }
    }

    public static void logDebugLong(String message) {
        logLong(Log.DEBUG, message);
    }

    public static void logInfoLong(String message) {
        logLong(Log.INFO, message);
    }

    private static void logLong(int priority, String message) {
        // A null message is printed as the word "null" instead of failing on length().
        if (message == null) {
            message = "null";
        }
        if (message.length() <= MAX_LINE) {
            Log.println(priority, TAG, message);
            return;
        }
        // Steps by MAX_LINE and clamps the end, so 9000 characters print as 4000, 4000 and 1000;
        // exactly 4000 takes the single call above.
        for (int start = 0; start < message.length(); start += MAX_LINE) {
            Log.println(priority, TAG, message.substring(start, Math.min(message.length(), start + MAX_LINE)));
        }
    }
}
