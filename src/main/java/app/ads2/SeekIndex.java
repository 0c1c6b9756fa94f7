package app.ads2;

/**
 * Maps a playback time to the byte offset to seek to.
 */
public interface SeekIndex {
    /** Returns the byte offset for the time, in microseconds. */
    long getOffset(long timeUs);

    /** Returns the total duration, in microseconds. */
    long getDurationUs();

    /** Whether seeking is possible. */
    boolean isSeekable();
}
