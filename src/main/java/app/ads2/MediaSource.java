package app.ads2;

import java.io.IOException;

/**
 * A media source of the legacy player: prepared once for a host, it reports its timeline to the
 * listener and creates and releases the periods played from it.
 */
public interface MediaSource {
    void prepare(SourceHost host, ResultCallback3 listener);

    void maybeThrowPrepareError() throws IOException;

    MediaPeriod2 createPeriod(int index, BufferQueue allocator);

    void release(MediaPeriod2 mediaPeriod);

    void releaseSource();
}
