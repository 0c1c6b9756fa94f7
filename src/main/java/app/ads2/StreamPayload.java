package app.ads2;

import java.io.InputStream;

/**
 * Immutable description of a response body: its stream, length, and gzip, chunked and closed
 * markers.
 */
public final class StreamPayload {
    public final boolean chunked;
    public final boolean closed;
    public final boolean gzipped;
    public final InputStream stream;
    public final long length;

    public StreamPayload(StreamSource streamSource, boolean gzipped, boolean chunked, long length, boolean closed) {
        // StreamSource is stored in an InputStream field, so every StreamSource must itself be an
        // InputStream.
        this.stream = streamSource;
        this.gzipped = gzipped;
        this.chunked = chunked;
        this.length = length;
        this.closed = closed;
    }
}
