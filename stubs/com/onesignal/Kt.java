// Stand-in for the push-messaging SDK's entry class under the minified name the code calls: the
// push service is not rebuilt; it keeps the settings the app gives it.
package com.onesignal;

import android.content.Context;

public final class Kt {
    /** Log level for the log cat and for visual alerts. */
    public static int else_;
    public static int case_;

    static Context context;
    static String appId;
    static boolean h;
    static boolean volatile_;
    static boolean e;

    private Kt() {
    }

    /** Starts the SDK with the application context. */
    public static void default_(Context context) {
        Kt.context = context.getApplicationContext();
    }

    /** Sets the app id the SDK registers under. */
    public static void c(String appId) {
        Kt.appId = appId;
    }

    public static void h(boolean value) {
        h = value;
    }

    public static void volatile_(boolean value) {
        volatile_ = value;
    }

    public static void e(boolean value) {
        e = value;
    }

    /** Writes a message of the given log level (and its throwable, if any) to the log. */
    public static void if__2(int level, String message, Throwable throwable) {
        android.util.Log.d("OneSignal", "[" + level + "] " + message, throwable);
    }
}
