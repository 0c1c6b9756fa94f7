/*
 * Collects written bytes in a current array plus a list of completed chunks, and toByteString
 * joins them into one ByteString with ByteString.fromChunks. Writes fill buffer2 while buffer
 * counts the bytes used in it; when it runs out, flushFullBuffer stores it as a chunk and
 * allocates a larger one, so array sizes grow with the total written. flushedBuffersTotalSize sums
 * the chunk lengths, and toString reports that sum plus the current count. The public write and
 * read methods lock the instance, while flushFullBuffer takes no lock itself and is reached from
 * the writes while they hold it.
 */
package app.ads2;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

// OutputStream that accumulates bytes in chunks and produces a ByteString.
public final class ByteStringOutputStream extends OutputStream {

    public static final byte[] EMPTY_BYTES = new byte[0];

    // total size of the completed chunks
    public int flushedBuffersTotalSize;
    // number of bytes written into the current write buffer
    public int buffer;
    public final int initialCapacity;
    // completed chunks
    public final ArrayList flushedBuffers;
    // current write buffer
    public byte[] buffer2;

    public ByteStringOutputStream() {
        this.initialCapacity = 128;
        this.flushedBuffers = new ArrayList();
        this.buffer2 = new byte[128];
    }

    public final synchronized ByteString toByteString() {
        int position = this.buffer;
        byte[] current = this.buffer2;
        // A partly filled array is copied down to its used bytes, so the chunk holds exactly
        // buffer bytes and later writes into the kept array cannot change it; an empty array adds
        // no chunk.
        if (position < current.length) {
            if (position > 0) {
                byte[] copy = Arrays.copyOf(current, position);
                flushedBuffers.add(new LiteralByteString(copy));
            }
        } else {
            // A full array is handed over as the chunk and swapped for EMPTY_BYTES, so the next
            // write finds no room and flushes to get a fresh array.
            flushedBuffers.add(new LiteralByteString(this.buffer2));
            this.buffer2 = EMPTY_BYTES;
        }
        this.flushedBuffersTotalSize += this.buffer;
        this.buffer = 0;
        return ByteString.fromChunks(flushedBuffers);
    }

    // Stores the full current buffer as a chunk and starts a new, larger one.
    public final void flushFullBuffer(int minSize) {
        flushedBuffers.add(new LiteralByteString(buffer2));
        // New size is at least minSize and half the running total; e.g. the first flush of the
        // 128-byte array gives total 128, half 64, so the 128 floor applies, and by the third
        // flush the total is 384, giving 192.
        int newSize = Math.max(minSize, (flushedBuffersTotalSize += buffer2.length) >>> 1);
        buffer2 = new byte[Math.max(initialCapacity, newSize)];
        buffer = 0;
    }

    @Override
    public final synchronized void write(byte[] bytes, int offset, int length) {
        if (length <= buffer2.length - buffer) {
            System.arraycopy(bytes, offset, buffer2, buffer, length);
            buffer += length;
        } else {
            // Fills the rest of the array, then flushes with the leftover count as minimum so it
            // fits in one new array; e.g. 300 bytes at buffer 100 of 128 copies 28 and needs 272.
            int copySize = buffer2.length - buffer;
            System.arraycopy(bytes, offset, buffer2, buffer, copySize);
            int remaining = length - copySize;
            flushFullBuffer(remaining);
            System.arraycopy(bytes, offset + copySize, buffer2, 0, remaining);
            buffer = remaining;
        }
    }

    @Override
    public final synchronized void write(int byteValue) {
        // The array is full, so flush first; this also covers the EMPTY_BYTES array left by
        // toByteString.
        if (this.buffer == this.buffer2.length) {
            flushFullBuffer(1);
        }
        this.buffer2[this.buffer++] = (byte) byteValue;
    }

    @Override
    public final String toString() {
        int count;
        synchronized (this) {
            // Both counters are read under the lock so the size matches one moment.
            count = this.flushedBuffersTotalSize + this.buffer;
        }
        return String.format("<ByteString.Output@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), count);
    }
}
