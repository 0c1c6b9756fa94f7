package app.ads2;

import java.io.IOException;

/**
 * Contract for a source of stream data: a readiness check, rethrowing a pending error, reading
 * into a buffer with flags, and seeking to a position.
 */
public interface StreamReader2 {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int readData(ComponentWrapper formatHolder, DecoderInputBuffer buffer, int readFlags);

    int seekTo(long positionUs);
}
