/*
 * Sends warnings, with their throwable, to the Android log under one fixed tag.
 */
package app.ads2;

import android.util.Log;

/** Logging for the media code. */
public final class MediaLogger {
    private static final String TAG = "MediaLogger";

    private MediaLogger() {
    }

    public static void logException(String message, Throwable e) {
        Log.w(TAG, message, e);
    }
}
