/*
 * Sets the spatialization behavior on a caller's AudioAttributes builder, a builder method that
 * exists only from API level 32.
 */
package app.ads2;

import android.media.AudioAttributes;

public final class AudioSpatializationHelper {
    public static void setSpatialization(AudioAttributes.Builder builder, int spatialization) {
        builder.setSpatializationBehavior(spatialization);
    }
}
