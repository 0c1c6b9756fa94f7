/*
 * Lets a ByteBuffer be read again from its start. The nested factory wraps incoming data, and each
 * rewindAndGet call resets the position before handing back the same buffer.
 */
package app.data;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataRewinder {

    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final Object rewindAndGet() throws IOException {
        // Only the position is reset; the limit and contents are left as they are.
        buffer.position(0);
        return buffer;
    }

    @Override
    public final void cleanup() {
        // No cleanup needed
    }

    public static final class Factory implements DataRewinder.Factory {
        @Override
        public final DataRewinder build(Object data) {
            // Data that is not a ByteBuffer fails here with a ClassCastException.
            return new ByteBufferFetcher((ByteBuffer) data);
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
