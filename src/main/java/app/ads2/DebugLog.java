/*
 * Formatted debug logging tagged with the calling method, gated by whether the "Volley" tag is
 * loggable at level 2 (VERBOSE). `debug` checks the flag, and `logWithCaller` formats the message
 * and finds the caller by walking the stack.
 */
package app.ads2;

import mediation.utils.MediationHelper;

import android.util.Log;

import java.util.Locale;

public final class DebugLog {
    /**
     * Read once at class load, so later changes to the log level are not picked up.
     */
    public static final boolean DEBUG = Log.isLoggable("Volley", 2);
    public static final String TAG;

    static {
        String name = DebugLog.class.getName();
        TAG = name;
    }

    public static void debug(String str, Object... objArr) {
        if (DEBUG) {
            logWithCaller(str, objArr);
        }
    }

    /**
     * Starts at frame 2 to skip this method's own frames, then skips frames whose class is
     * `DebugLog` to reach the real caller.
     */
    public static void logWithCaller(String str, Object... objArr) {
        String str2;
        String formatted = String.format(Locale.US, str, objArr);
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        int i = 2;
        while (true) {
            // A stack with nothing but `DebugLog` frames ends with the caller "<unknown>".
            if (i >= stackTrace.length) {
                str2 = "<unknown>";
                break;
            }
            String str3 = TAG;
            if (!stackTrace[i].getClassName().equals(str3)) {
                String className = stackTrace[i].getClassName();
                // 46 is '.' and 36 is '$', so "a.b.Outer$Inner" with method "run" becomes
                // "Inner.run".
                String substring = className.substring(className.lastIndexOf(46) + 1);
                str2 = MediationHelper.concatThree(substring.substring(substring.lastIndexOf(36) + 1), ".", stackTrace[i].getMethodName());
                break;
            }
            i++;
        }
        String.format(Locale.US, "[%d] %s: %s", Long.valueOf(Thread.currentThread().getId()), str2, formatted);
    }
}
