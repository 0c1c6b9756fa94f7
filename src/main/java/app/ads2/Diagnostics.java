package app.ads2;

import android.util.Log;

/**
 * Warnings of the track selector.
 */
public final class Diagnostics {
    private Diagnostics() {}

    /** Spatializer use was asked for, but the selector has no context to reach it. */
    public static void warn() {
        Log.w("DefaultTrackSelector", "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
    }
}
