/*
 * Serves one resource from two sources stitched at a fixed byte offset. open splits the requested
 * range at prefixLength and opens whichever of the two sources the range touches. read drains the
 * prefix source until it signals end, then continues from upstream. close releases whichever
 * sources were opened. The three flags are the state that links these calls.
 */
package app.ads2;

import android.net.Uri;

import java.io.IOException;

/**
 * A resource whose first prefixLength bytes are already at hand (ExtractorFactory passes the
 * held bytes): reads below prefixLength come from the prefix source, the rest from upstream,
 * which is opened only when the spec reaches past the prefix.
 */
public final class PrefixedDataSource implements DataSource {
    public final DataSource prefix;
    public final long prefixLength;
    public final DataSource upstream;
    public Uri uri;
    /**
     * Set only while a prefix read may still be in progress; cleared on the prefix's first
     * end-of-input or on close.
     */
    public boolean prefixOpen;
    public boolean upstreamOpen;
    public boolean readingPrefix;

    public PrefixedDataSource(DataSource prefix, long prefixLength, DataSource upstream) {
        this.prefix = prefix;
        this.prefixLength = prefixLength;
        this.upstream = upstream;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    /** Gives the bytes the spec covers, or -1 when upstream does not know its length. */
    @Override
    public final long open(DataSpec2 spec) throws IOException {
        this.uri = spec.uri;
        long position = spec.position;
        long length = spec.length;
        long total = 0;
        if (position < this.prefixLength) {
            // Example: with prefixLength 100, position 40 and length 200, fromPrefix is min(200,
            // 60) = 60. Upstream then opens at position 100 for the remaining 140 bytes. With
            // length -1, all 60 prefix bytes are taken and length stays -1.
            long fromPrefix = length == -1 ? this.prefixLength - position : Math.min(length, this.prefixLength - position);
            total += this.prefix.open(new DataSpec2(spec.uri, position, spec.absolutePosition, fromPrefix));
            this.prefixOpen = true;
            this.readingPrefix = true;
            position += fromPrefix;
            if (length != -1) {
                length -= fromPrefix;
            }
        }
        // Skipped when the range ends inside the prefix, so upstream is never opened and read
        // returns -1 once the prefix is drained.
        if (length != 0) {
            // The absolute position moves by the same amount as the position, so the upstream spec
            // stays aligned with the original request.
            long absolute = spec.absolutePosition + (position - spec.position);
            long fromUpstream = this.upstream.open(new DataSpec2(spec.uri, position, absolute, length));
            this.upstreamOpen = true;
            if (fromUpstream == -1) {
                return -1;
            }
            total += fromUpstream;
        }
        return total;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (this.readingPrefix) {
            int count = this.prefix.read(buffer, offset, length);
            if (count != -1) {
                return count;
            }
            this.readingPrefix = false;
        }
        // Returns -1 if the range ended inside the prefix.
        return this.upstreamOpen ? this.upstream.read(buffer, offset, length) : -1;
    }

    @Override
    public final void close() throws IOException {
        this.uri = null;
        this.readingPrefix = false;
        // The finally block makes sure upstream is closed even if closing the prefix throws.
        try {
            if (this.prefixOpen) {
                this.prefixOpen = false;
                this.prefix.close();
            }
        } finally {
            if (this.upstreamOpen) {
                this.upstreamOpen = false;
                this.upstream.close();
            }
        }
    }
}
