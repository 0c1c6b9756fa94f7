package app.ads2;

/**
 * A period of the legacy player that loads ahead of playback and can be asked to load more.
 * Positions are in microseconds; Long.MIN_VALUE means nothing is left to load.
 */
public interface LoadingSource {
    boolean continueLoading(long positionUs);

    long getNextLoadPositionUs();
}
