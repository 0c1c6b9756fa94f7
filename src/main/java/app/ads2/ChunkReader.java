/*
 * A TrackOutput that consumes and discards whatever it is given. Format and sample metadata are
 * ignored, the write methods just skip the bytes in the reader, and read pulls data into a scratch
 * buffer that is never looked at.
 */
package app.ads2;

import java.io.EOFException;
import java.io.IOException;

public final class ChunkReader implements TrackOutput {
    public final byte[] buffer;

    public ChunkReader() {
        this.buffer = new byte[4096];
    }

    @Override
    public final void onSeekMap(AudioConfig audioConfig) {
    }

    @Override
    public final void commitSample(long time, int flags, int size, int offset, TrackOutputInfo trackOutputInfo) {
    }

    @Override
    public final void writeInt(int length, ProtoByteReader protoByteReader) {
        protoByteReader.skipBytes(length);
    }

    @Override
    public final void writeLong(ProtoByteReader protoByteReader, int length) {
        protoByteReader.skipBytes(length);
    }

    @Override
    public final int read(ByteReader reader, int length, boolean allowEndOfInput) throws IOException {
        // At most 4096 bytes are read per call, so the result can be smaller than length and
        // callers must loop to drain more. A result of -1 means end of input and is returned only
        // when allowEndOfInput is set; otherwise end of input becomes an EOFException.
        int min = Math.min(4096, length);
        int read = reader.read(this.buffer, 0, min);
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return read;
    }

    @Override
    public final int readQuietly(ByteReader reader, int length, boolean allowEndOfInput) {
        try {
            // An IOException passes through unchanged but undeclared, so callers must be ready for
            // a checked exception the signature does not show.
            return read(reader, length, allowEndOfInput);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
