/*
 * Buffers bytes from a source so callers can peek ahead, then read or skip, counting consumed
 * bytes in bytesCommitted. Fetched but unconsumed bytes sit at indexes 0 to limit, and
 * readPosition marks how far peeking has gone within them. Peeks and skips through fillBuffer keep
 * bytes buffered, while the reading methods drain the buffer front through discardFromBuffer
 * before using the source. All source calls go through readFromSource, which checks for
 * interruption and turns end of input into -1 or EOFException.
 */
package app.ads2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements ByteStreamReader {
    public final ByteReader dataSource;
    public final long length;
    /**
     * Starts at the initial position and grows by each byte consumed through read, readOneByte,
     * skipBytes or peekFullyOrEnd.
     */
    public long bytesCommitted;
    /**
     * Starts at 64 KiB; fillBuffer enlarges it and discardFromBuffer may swap in a smaller array.
     */
    public byte[] buffer;
    public final byte[] scratch;
    public int limit;
    public int readPosition;

    static {
        ModuleRegistry.registerModule("media3.extractor");
    }

    public BufferedExtractorInput(DataSource2 dataSource, long initialPosition, long length) {
        this.dataSource = dataSource;
        this.bytesCommitted = initialPosition;
        this.length = length;
        this.buffer = new byte[65536];
        this.scratch = new byte[4096];
    }

    @Override
    public final void peekFully(byte[] target, int targetOffset, int length) throws IOException {
        this.peekFullyOrEnd(target, targetOffset, length, false);
    }

    @Override
    public final void skipFully(int length) throws IOException {
        this.fillBuffer(length, false);
    }

    @Override
    public final void readFully(byte[] target, int targetOffset, int length) throws IOException {
        this.readFullyOrEnd(target, targetOffset, length, false);
    }

    @Override
    public final boolean readFullyOrEnd(byte[] target, int targetOffset, int length, boolean allowEndOfInput) throws IOException {
        // Returns false only when allowEndOfInput is set and the source ends with no bytes
        // buffered past the peek position.
        if (!this.fillBuffer(length, allowEndOfInput)) {
            return false;
        } else {
            // fillBuffer has already moved readPosition past the requested bytes, so from
            // readPosition 0 with length 4 this copies indexes 0 to 3.
            System.arraycopy(this.buffer, this.readPosition - length, target, targetOffset, length);
            return true;
        }
    }

    /**
     * Returns the count of bytes consumed, or -1 at end of input, not the byte's value.
     */
    public final int readOneByte() throws IOException {
        int bytesRead = Math.min(this.limit, 1);
        this.discardFromBuffer(bytesRead);
        if (bytesRead == 0) {
            bytesRead = this.readFromSource(this.scratch, 0, Math.min(1, 4096), 0, true);
        }

        if (bytesRead != -1) {
            this.bytesCommitted += (long) bytesRead;
        }

        return bytesRead;
    }

    public final boolean fillBuffer(int bytesRequired, boolean allowEndOfInput) throws IOException {
        int newBufferSize = this.readPosition + bytesRequired;
        int currentBufferSize = this.buffer.length;
        // Passes twice the current size to ConfigConstants.clamp with bounds 64 KiB and 512 KiB
        // above the needed size.
        if (newBufferSize > currentBufferSize) {
            int doubledSize = currentBufferSize + currentBufferSize;
            int newCapacity = ConfigConstants.clamp(doubledSize, 65536 + newBufferSize, newBufferSize + 524288);
            this.buffer = Arrays.copyOf(this.buffer, newCapacity);
        }

        // Buffered bytes past the peek position count toward the request: with readPosition 10,
        // limit 14 and 8 required, the source is asked for 4 bytes written at index 14.
        int availableBytes = this.limit - this.readPosition;

        int readResult;
        for (readResult = availableBytes; readResult < bytesRequired; ) {
            readResult = this.readFromSource(this.buffer, this.readPosition, bytesRequired, readResult, allowEndOfInput);
            if (readResult == -1) {
                return false;
            }

            this.limit = readPosition + readResult;
        }

        this.readPosition += bytesRequired;
        return true;
    }

    public final void skipBytes(int length) throws IOException {
        // Drops buffered bytes first, then reads the rest into scratch at most 4096 at a time, so
        // 10000 unbuffered bytes take reads of 4096, 4096 and 1808 when the source fills each.
        int bytesSkipped = Math.min(this.limit, length);
        this.discardFromBuffer(bytesSkipped);

        int bytesRead;
        for (bytesRead = bytesSkipped; bytesRead < length && bytesRead != -1; ) {
            bytesSkipped = Math.min(length, bytesRead + 4096);
            // Negative offset makes the source write into the scratch buffer from index 0
            bytesRead = this.readFromSource(this.scratch, -bytesRead, bytesSkipped, bytesRead,
                    false);
        }

        if (bytesRead != -1) {
            this.bytesCommitted += (long) bytesRead;
        }

    }

    @Override
    public final void advancePeekPosition(int length) throws IOException {
        this.fillBuffer(length, false);
    }

    @Override
    public final int read(byte[] target, int targetOffset, int targetLength) throws IOException {
        int bytesRead = 0;
        if (this.limit != 0) {
            bytesRead = Math.min(this.limit, targetLength);
            System.arraycopy(this.buffer, 0, target, targetOffset, bytesRead);
            this.discardFromBuffer(bytesRead);
        }

        int result = bytesRead;
        if (bytesRead == 0) {
            result = this.readFromSource(target, targetOffset, targetLength, 0, true);
        }

        if (result != -1) {
            this.bytesCommitted += (long) result;
        }

        return result;
    }

    /**
     * Asks the source for length minus readLength bytes at offset plus readLength and returns the
     * new running total; Thread.interrupted also clears the interrupt flag before the exception is
     * thrown.
     */
    public final int readFromSource(byte[] buffer, int offset, int length, int readLength, boolean allowEndOfInput) throws IOException {
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        } else {
            int bytesRead = this.dataSource.read(buffer, offset + readLength, length - readLength);
            if (bytesRead == -1) {
                // A partial read that hits the end throws EOFException; -1 is returned only when
                // nothing was read yet and end of input is allowed.
                if (readLength == 0 && allowEndOfInput) {
                    return -1;
                } else {
                    throw new EOFException();
                }
            } else {
                return readLength + bytesRead;
            }
        }
    }

    public final void discardFromBuffer(int bytesDiscarded) {
        this.limit -= bytesDiscarded;
        this.readPosition = 0;

        byte[] newBuffer;
        // Shrinks when more than 512 KiB would sit unused: a 700000-byte buffer left with 100000
        // bytes becomes a 165536-byte one.
        if (this.limit < this.buffer.length - 524288) {
            newBuffer = new byte[65536 + this.limit];
        } else {
            newBuffer = this.buffer;
        }

        System.arraycopy(this.buffer, bytesDiscarded, newBuffer, 0, this.limit);
        this.buffer = newBuffer;
    }

    @Override
    public final boolean peekFullyOrEnd(byte[] target, int targetOffset, int length, boolean allowEndOfInput) throws IOException {
        int bytesPeeked;
        if (this.limit == 0) {
            bytesPeeked = 0;
        } else {
            bytesPeeked = Math.min(this.limit, length);
            System.arraycopy(this.buffer, 0, target, targetOffset, bytesPeeked);
            this.discardFromBuffer(bytesPeeked);
        }

        while (bytesPeeked < length && bytesPeeked != -1) {
            bytesPeeked = this.readFromSource(target, targetOffset, length, bytesPeeked, allowEndOfInput);
        }

        if (bytesPeeked != -1) {
            this.bytesCommitted += bytesPeeked;
        }

        return bytesPeeked != -1;
    }

    @Override
    public final long getPosition() {
        return this.length;
    }

    @Override
    public final long getPeekPosition() {
        return this.bytesCommitted + this.readPosition;
    }

    @Override
    public final long getLength() {
        return this.bytesCommitted;
    }

    @Override
    public final void resetPeekPosition() {
        this.readPosition = 0;
    }
}
