/*
 * Serves an in-memory byte array through the DataSource open, read, close cycle. open records the
 * spec's uri, the read cursor and the byte budget; read copies from the cursor until that budget
 * is spent; close only drops the uri.
 */
package app.ads2;

import android.net.Uri;

import java.io.IOException;

/**
 * Reads a byte array as a DataSource: open starts at the spec's position and serves the spec's
 * length (or the rest of the array for length -1).
 */
public final class BytesSource implements DataSource {
    public final byte[] data;
    public Uri uri;
    public int readPosition;
    public int bytesRemaining;

    public BytesSource(byte[] data) {
        this.data = data;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataSpec2 spec) throws IOException {
        this.uri = spec.uri;
        long position = spec.position;
        // A position equal to the array length passes this check and leaves zero bytes, so the
        // first read returns -1.
        if (position > this.data.length) {
            throw new IOException("Position " + position + " is past the end of " + this.data.length + " bytes");
        }
        this.readPosition = (int) position;
        long left = this.data.length - position;
        // Example with 10 bytes and position 4: a length of 3 gives cursor 4 and budget 3, while a
        // length of 7 exceeds the 6 left and throws.
        if (spec.length != -1) {
            if (spec.length > left) {
                throw new IOException("Length " + spec.length + " is past the end of " + this.data.length + " bytes");
            }
            left = spec.length;
        }
        this.bytesRemaining = (int) left;
        return left;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        // Returns -1 at the end of the opened range, which may come before the end of the array.
        if (this.bytesRemaining == 0) {
            return -1;
        }
        int count = Math.min(length, this.bytesRemaining);
        System.arraycopy(this.data, this.readPosition, buffer, offset, count);
        this.readPosition += count;
        this.bytesRemaining -= count;
        return count;
    }

    @Override
    public final void close() {
        this.uri = null;
    }
}
