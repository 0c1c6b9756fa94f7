package app.ads2;

import android.util.Log;

/** Writes debug messages to the log. */
public final class MessageLog {
    private static final String TAG = "Ads";

    private MessageLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
