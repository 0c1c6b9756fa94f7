package app.measurement;

import java.io.IOException;

/**
 * Writes into a byte array of fixed size; writing past its end fails.
 */
public final class CodedOutput extends Writer2 {
    public final byte[] buffer;
    public int position;

    public CodedOutput(byte[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void writeRawByte(byte value) throws IOException {
        if (position >= buffer.length) {
            throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
        buffer[position++] = value;
    }

    /** Writes the first {@code length} bytes of the array. */
    @Override
    public final void writeRawBytes(byte[] value, int length) throws IOException {
        if (length > buffer.length - position) {
            throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
        System.arraycopy(value, 0, buffer, position, length);
        position += length;
    }

    /** Bytes still free. */
    public final int spaceLeft() {
        return buffer.length - position;
    }
}
