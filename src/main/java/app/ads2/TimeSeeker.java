package app.ads2;

/**
 * A seek map that also maps a stream position back to its time, and knows where the media data
 * starts.
 */
public interface TimeSeeker extends Listener {
    long getTimeUs(long position);

    long getStartTimeUs();
}
