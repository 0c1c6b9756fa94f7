package app.ads2;

/**
 * Playback speed and pitch, kept by a RecordSource (see PausableClock, whose reading advances at
 * this speed).
 */
public final class PlaybackSettings {
    /** Normal speed and pitch. */
    public static final PlaybackSettings DEFAULT = new PlaybackSettings(1.0f, 1.0f);

    public final float speed;
    public final float pitch;
    /** Microseconds of media per millisecond of playout: the speed times 1000, rounded. */
    public final int scaledUsPerMs;

    public PlaybackSettings(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
        this.scaledUsPerMs = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlaybackSettings other = (PlaybackSettings) obj;
        return this.speed == other.speed && this.pitch == other.pitch;
    }

    @Override
    public final int hashCode() {
        return ((Float.floatToRawIntBits(this.speed) + 527) * 31) + Float.floatToRawIntBits(this.pitch);
    }
}
