package app.ads2;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;

/**
 * Wraps the platform Spatializer (API 32 and up). enabled tells whether the device can spatialize
 * at all, that is, whether its immersive audio level is above none.
 */
public final class SpatializerHelper {
    public final Spatializer spatializer;
    public final boolean enabled;
    public Spatializer.OnSpatializerStateChangedListener listener;

    public SpatializerHelper(Spatializer spatializer) {
        this.spatializer = spatializer;
        this.enabled = spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
    }

    /** The helper for the device's audio manager, or null when there is none. */
    public static SpatializerHelper create(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return null;
        }
        return new SpatializerHelper(audioManager.getSpatializer());
    }

    /** Stops listening to spatializer state changes. */
    public void release() {
        if (this.listener != null) {
            this.spatializer.removeOnSpatializerStateChangedListener(this.listener);
            this.listener = null;
        }
    }
}
