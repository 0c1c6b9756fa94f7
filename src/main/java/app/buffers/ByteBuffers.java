package app.buffers;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for ByteBuffers backed by arrays.
 */
public final class ByteBuffers {
    /** A scratch buffer shared between reads. */
    public static final AtomicReference<byte[]> BUFFER_REF = new AtomicReference<>();

    private ByteBuffers() {
    }

    /** The part of a backing array a buffer covers: data from offset up to limit. */
    public static final class ArraySlice {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public ArraySlice(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
