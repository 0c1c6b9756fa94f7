package app.ads2;

import java.nio.ByteBuffer;

/**
 * Reads the remaining bytes of a ByteBuffer, advancing its position; -1 once none are left.
 */
public final class BufferByteReader implements ByteReader {
    public final ByteBuffer buffer;

    public BufferByteReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(length, this.buffer.remaining());
        this.buffer.get(target, offset, count);
        return count;
    }
}
