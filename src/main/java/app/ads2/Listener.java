package app.ads2;

/**
 * Maps a media stream's times to positions to seek to: its duration, whether it can seek at all,
 * and the seek points around a time.
 */
public interface Listener {
    long getDurationUs();

    boolean isSeekable();

    FramePair getSeekPoints(long timeUs);
}
