/*
 * Reads big-endian integers, raw bytes and strings in sequence from a byte array, using one public
 * position cursor that every read moves forward. The buffer, position and limit fields are shared
 * by all methods. reset keeps the current array when it is large enough, so one reader can be
 * refilled many times. Only setPosition and skipBytes compare against limit; the other reads are
 * bounded only by the array length.
 */
package app.ads2;

import app.media.InstallerInfo;

import app.media.TextUtil;

public final class ByteArrayReader {

    /**
     * Backing array; after reset it can be longer than limit, and it stays null after the
     * no-argument constructor until reset runs.
     */
    public byte[] buffer;
    /**
     * Index of the next byte to read; every read method advances it by the number of bytes
     * consumed.
     */
    public int position;
    /**
     * End of valid data; setPosition accepts any value from 0 to limit inclusive.
     */
    public int limit;

    public ByteArrayReader() {
    }

    /**
     * Allocates a zero-filled array of exactly limit bytes.
     */
    public ByteArrayReader(int limit) {
        this.buffer = new byte[limit];
        this.limit = limit;
    }

    /**
     * Uses the given array directly and treats all of it as valid data.
     */
    public ByteArrayReader(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /**
     * Makes sure the buffer holds at least {@code limit} bytes, sets the limit and moves the
     * position to zero.
     *
     * @param limit The limit of the data.
     */
    public final void reset(int limit) {
        byte[] buffer = this.buffer;
        // A null buffer counts as size 0, so the first reset always allocates; a too-small buffer
        // is replaced rather than grown, so its old contents are dropped.
        int oldBufferSize = buffer == null ? 0 : buffer.length;
        if (oldBufferSize < limit) {
            buffer = new byte[limit];
        }
        this.buffer = buffer;
        this.limit = limit;
        this.position = 0;
    }

    public final int readUnsignedByte() {
        byte b = buffer[position++];
        // Masking with 0xFF turns a signed byte such as -1 into 255.
        return b & 0xFF;
    }

    /**
     * Copies limit bytes from the current position into the target at offset, then advances
     * position by the same count.
     */
    public final void readBytes(byte[] buffer, int offset, int limit) {
        System.arraycopy(this.buffer, this.position, buffer, offset, limit);
        this.position += limit;
    }

    public final void skipBytes(int bytes) {
        // Goes through setPosition, so skipping past limit or back before zero fails its argument
        // check.
        this.setPosition(this.position + bytes);
    }

    public final void setPosition(int position) {
        AdUtils2.checkArgument(position >= 0 && position <= this.limit);
        this.position = position;
    }

    public final int readUnsignedShort() {
        byte byte1 = buffer[position++];
        byte byte2 = buffer[position++];
        // Big-endian: bytes 0x12 and 0x34 give 0x1234, which is 4660.
        return ((byte1 & 0xFF) << 8) | (byte2 & 0xFF);
    }

    public final int readInt() {
        byte byte1 = buffer[position++];
        byte byte2 = buffer[position++];
        byte byte3 = buffer[position++];
        byte byte4 = buffer[position++];
        // A first byte of 0x80 or above yields a negative result.
        return (byte1 & 0xFF) << 24 | (byte2 & 0xFF) << 16 | (byte3 & 0xFF) << 8 | (byte4 & 0xFF);
    }

    public final long readUnsignedInt() {
        byte byte1 = buffer[position++];
        byte byte2 = buffer[position++];
        byte byte3 = buffer[position++];
        byte byte4 = buffer[position++];
        // Masking with 0xFFL widens each byte to long before the shift, so FF FF FF FF gives
        // 4294967295 instead of -1.
        return (byte1 & 0xFFL) << 24 | (byte2 & 0xFFL) << 16 | (byte3 & 0xFFL) << 8 | (byte4 & 0xFFL);
    }

    public final int readPositiveInt() {
        // Bytes 80 00 00 00 read as -2147483648 and are rejected here.
        int i = readInt();
        if (i < 0) {
            throw new IllegalStateException(TextUtil.concat("Top bit not zero: ", i));
        }
        return i;
    }

    public final long readLong() {
        byte byte1 = buffer[position++];
        byte byte2 = buffer[position++];
        byte byte3 = buffer[position++];
        byte byte4 = buffer[position++];
        byte byte5 = buffer[position++];
        byte byte6 = buffer[position++];
        byte byte7 = buffer[position++];
        byte byte8 = buffer[position++];
        // Each byte is masked to long before shifting, so shifts of 32 and more keep their bits.
        return (byte1 & 0xFFL) << 56
                | (byte2 & 0xFFL) << 48
                | (byte3 & 0xFFL) << 40
                | (byte4 & 0xFFL) << 32
                | (byte5 & 0xFFL) << 24
                | (byte6 & 0xFFL) << 16
                | (byte7 & 0xFFL) << 8
                | (byte8 & 0xFFL);
    }

    /**
     * Reads a long value and throws an {@link IllegalStateException} if the value's top bit is
     * non-zero.
     *
     * @return The long read.
     */
    public final long readPositiveLong() {
        long j = readLong();
        if (j < 0) {
            throw new IllegalStateException(InstallerInfo.appendLong("Top bit not zero: ", j));
        }
        return j;
    }

    /**
     * Reads {@code length} bytes from the current position as a string.
     *
     * @param length The number of bytes to read.
     * @return The string not including a trailing null-termination character.
     */
    public final String readString(int length) {
        if (length == 0) {
            return "";
        }
        int start = this.position;
        int end = this.position + length;
        // If the span's last byte lies inside limit and is zero, it is dropped as a terminator.
        // For example, a, b, c, 0 with length 4 gives "abc". Position still advances by the full
        // length.
        if (end - 1 >= this.limit || buffer[end - 1] != 0) {
            length = end - start;
        } else {
            // ignore terminating \0
            length = end - start - 1;
        }
        // The String constructor decodes with the platform default charset.
        String responseBody = new String(buffer, start, length);
        this.position = end;
        return responseBody;
    }

}
