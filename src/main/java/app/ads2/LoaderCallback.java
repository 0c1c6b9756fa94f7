package app.ads2;

/**
 * Something that loads media ahead of playback and can be asked to load more. Positions are in
 * microseconds; Long.MIN_VALUE means loading has finished.
 */
public interface LoaderCallback {
    /** How far data is buffered, or Long.MIN_VALUE at the end of the source. */
    long getBufferedPositionUs();

    /** Where the next load would start, or Long.MIN_VALUE when nothing is left to load. */
    long getNextLoadPositionUs();

    /** Asks for more data at the given playback position; returns whether loading started. */
    boolean continueLoading(long positionUs);

    boolean isLoading();

    /** Lets the loader discard buffered data it no longer needs. */
    void reevaluateBuffer(long positionUs);
}
