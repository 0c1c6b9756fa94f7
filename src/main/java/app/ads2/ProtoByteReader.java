/*
 * Reads primitives and strings from a byte array at a moving position, bounded by a limit that can
 * be smaller than the array. Every read starts at position and advances it by the bytes consumed.
 * setPosition, skipBytes and setLimit check their bounds, but the fixed-size reads index the array
 * directly, so callers must make sure enough bytes remain before limit. reset and ensureCapacity
 * swap the data and rewind position to zero.
 */
package app.ads2;

import java.nio.charset.Charset;

import app.media.TextUtil;
import app.media.InstallerInfo;
import app.util3.ParcelWriter;

public final class ProtoByteReader {
    /**
     * Backing array, shared with the caller when passed to a constructor or reset; getBuffer
     * exposes it directly.
     */
    public byte[] buffer;
    /**
     * setLimit keeps this within 0 to buffer.length; the two-argument constructor and reset take
     * it unchecked.
     */
    public int limit;
    public int position;

    /**
     * Starts on an empty array with limit and position zero, so fixed-size reads fail until data
     * is supplied.
     */
    public ProtoByteReader() {
        this.buffer = ConfigConstants.EMPTY_BYTE_ARRAY;
    }

    /**
     * Rejects values with the top bit set, so the result fits 0 to Integer.MAX_VALUE; position has
     * already moved by four when it throws.
     */
    public final int readNonNegativeIntLE() {
        int readIntLE = readIntLE();
        if (readIntLE >= 0) {
            return readIntLE;
        }
        throw new IllegalStateException(TextUtil.concat("Top bit not zero: ", readIntLE));
    }

    /**
     * Joins four bytes at 7-bit spacing, first byte highest: bytes 00 00 02 01 give 2<<7 | 1 =
     * 257.
     */
    public final int readSynchSafeInt() {
        return (readUnsignedByte() << 21) | readUnsignedByte() << 14 | readUnsignedByte() << 7 | readUnsignedByte();
    }

    /**
     * Reallocates only when the array is shorter than i; otherwise the old array and its bytes are
     * reused. Either way limit becomes i and position 0.
     */
    public final void ensureCapacity(int i) {
        byte[] bArr = this.buffer;
        reset(i, bArr.length < i ? new byte[i] : bArr);
    }

    public final long readNonNegativeLong() {
        long readLongBE = readLongBE();
        if (readLongBE >= 0) {
            return readLongBE;
        }
        throw new IllegalStateException(InstallerInfo.appendLong("Top bit not zero: ", readLongBE));
    }

    /**
     * Decodes one UTF-8 sequence at position. Example: for C3 A9, the lead has two leading ones,
     * so length is 2 and value is C3 & 1F = 3; the continuation gives 3<<6 | 29h = E9h, and
     * position moves by 2.
     */
    public final long readUtf8Codepoint() {
        long value = this.buffer[this.position];
        int bit = 7;
        int length;
        int index;
        // The number of leading one bits of the first byte gives the sequence length.
        while (true) {
            length = 0;
            index = 1;
            if (bit < 0) {
                break;
            }
            int mask = 1 << bit;
            if ((mask & value) != 0L) {
                bit--;
                continue;
            }
            // A zero at bit 6 means a 10xxxxxx continuation byte; eight ones run bit below zero.
            // Both leave length 0 and throw.
            if (bit < 6) {
                mask--;
                value &= (long) mask;
                length = 7 - bit;
            } else if (bit == 7) {
                length = 1;
            }
            break;
        }
        if (length == 0) {
            throw new NumberFormatException(InstallerInfo.appendLong("Invalid UTF-8 sequence first byte: ", value));
        }
        // Each continuation must match 10xxxxxx and adds six payload bits; limit is not checked
        // here.
        for (; index < length; index++) {
            byte b = this.buffer[this.position + index];
            if ((b & 0xc0) != 128) {
                throw new NumberFormatException(InstallerInfo.appendLong("Invalid UTF-8 sequence continuation byte: ", value));
            }
            value = value << 6 | b & 0x3f;
        }
        // Position moves only after the whole sequence is valid, so an error leaves it on the lead
        // byte.
        this.position += length;
        return value;
    }

    public final int readNonNegativeIntBE() {
        int readIntBE = readIntBE();
        if (readIntBE >= 0) {
            return readIntBE;
        }
        throw new IllegalStateException(TextUtil.concat("Top bit not zero: ", readIntBE));
    }

    /**
     * Returns null when no bytes remain; otherwise decodes as UTF-8 up to the next zero byte or
     * limit.
     */
    public final String readNullTerminatedString() {
        int limit = this.limit;
        int end = this.position;
        if (limit - end != 0) {
            // The scan stops at limit, so a string with no terminator ends there.
            for (; end < this.limit && this.buffer[end] != 0; end++) {}
            byte[] bArr = this.buffer;
            int start = this.position;
            int sdkLevel = ConfigConstants.SDK_LEVEL;
            String str = new String(bArr, start, end - start, ProtoUtil.UTF_8);
            this.position = end;
            // Skip the terminating zero byte if there is one.
            if (end < this.limit) {
                end++;
                this.position = end;
            }
            return str;
        }
        return null;
    }

    /**
     * Always consumes i bytes: for 'a','b',0 with i = 3, the result is ab and position moves by 3.
     */
    public final String readStringOfLength(int i) {
        if (i == 0) {
            return "";
        }
        int start = this.position;
        int i2 = start + i - 1;
        // A trailing zero byte is not part of the string.
        int length = i2 < this.limit && this.buffer[i2] == 0 ? i - 1 : i;
        byte[] bArr = this.buffer;
        int sdkLevel = ConfigConstants.SDK_LEVEL;
        String str = new String(bArr, start, length, ProtoUtil.UTF_8);
        this.position += i;
        return str;
    }

    /**
     * Zero-filled array of i bytes with limit i, ready to be filled through getBuffer.
     */
    public ProtoByteReader(int i) {
        this.buffer = new byte[i];
        this.limit = i;
    }

    /**
     * Wraps the given array without copying; limit is its full length.
     */
    public ProtoByteReader(byte[] bArr) {
        this.buffer = bArr;
        this.limit = bArr.length;
    }

    public ProtoByteReader(byte[] bArr, int i) {
        this.buffer = bArr;
        this.limit = i;
    }

    /**
     * Goes through setPosition, so a skip past limit or below zero fails the bounds check.
     */
    public final void skipBytes(int i) {
        setPosition(this.position + i);
    }

    /**
     * First byte lowest: bytes 34 12 give 0x1234, in the range 0 to 65535.
     */
    public final int readUnsignedShortLE() {
        byte[] buffer = this.buffer;
        int index = this.position;
        byte b0 = buffer[index++];
        this.position = index + 1;
        return (buffer[index] & 0xff) << 8 | b0 & 0xff;
    }

    public final int readUnsignedByte() {
        byte b = this.buffer[this.position];
        this.position++;
        return b & 255;
    }

    public final String readString(int i, Charset charset) {
        int start = this.position;
        String str = new String(this.buffer, start, i, charset);
        this.position = start + i;
        return str;
    }

    /**
     * Copies i2 bytes into bArr at offset i; the limit is not consulted.
     */
    public final void readBytes(byte[] bArr, int i, int i2) {
        System.arraycopy(this.buffer, this.position, bArr, i, i2);
        this.position += i2;
    }

    public final byte[] getBuffer() {
        return this.buffer;
    }

    /**
     * The first byte is the high byte: 12 34 gives 0x1234, and FF FE gives -2 after the cast to
     * short.
     */
    public final short readShortLE() {
        byte[] buffer = this.buffer;
        int index = this.position;
        byte b0 = buffer[index++];
        this.position = index + 1;
        return (short) (buffer[index] & 0xff | (b0 & 0xff) << 8);
    }

    /**
     * Three bytes, first highest: 01 02 03 gives 0x010203.
     */
    public final int readUnsignedMediumBE() {
        byte[] buffer = this.buffer;
        int index = this.position;
        byte b0 = buffer[index++];
        byte b1 = buffer[index++];
        this.position = index + 1;
        return buffer[index] & 0xff | ((b0 & 0xff) << 16 | (b1 & 0xff) << 8);
    }

    /**
     * Replaces the array and limit and rewinds position; limit is not checked against the array
     * length.
     */
    public final void reset(int i, byte[] bArr) {
        this.buffer = bArr;
        this.limit = i;
        this.position = 0;
    }

    public final int readIntBE() {
        byte[] buffer = this.buffer;
        int index = this.position;
        byte b0 = buffer[index++];
        byte b1 = buffer[index++];
        byte b2 = buffer[index++];
        this.position = index + 1;
        return buffer[index] & 0xff | ((b0 & 0xff) << 24 | (b1 & 0xff) << 16 | (b2 & 0xff) << 8);
    }

    /**
     * Unsigned value widened to long, so FF FF FF FF gives 4294967295 rather than -1.
     */
    public final long readUnsignedIntLE() {
        byte[] buffer = this.buffer;
        int index = this.position;
        byte b0 = buffer[index++];
        byte b1 = buffer[index++];
        byte b2 = buffer[index++];
        this.position = index + 1;
        return (b1 & 0xffL) << 8 | b0 & 0xffL | (b2 & 0xffL) << 16 | (buffer[index] & 0xffL) << 24;
    }

    public final long readLongBE() {
        byte[] buffer = this.buffer;
        int index = this.position;
        byte b0 = buffer[index++];
        byte b1 = buffer[index++];
        byte b2 = buffer[index++];
        byte b3 = buffer[index++];
        byte b4 = buffer[index++];
        byte b5 = buffer[index++];
        byte b6 = buffer[index++];
        this.position = index + 1;
        return (b1 & 0xffL) << 48 | (b0 & 0xffL) << 56 | (b2 & 0xffL) << 40 | (b3 & 0xffL) << 32 | (b4 & 0xffL) << 24
                | (b5 & 0xffL) << 16 | (b6 & 0xffL) << 8 | buffer[index] & 0xffL;
    }

    /**
     * Position is left as it is, so it may now lie past the new limit.
     */
    public final void setLimit(int i) {
        ParcelWriter.checkArgument(i >= 0 && i <= this.buffer.length);
        this.limit = i;
    }

    /**
     * The first byte is highest: 00 00 01 00 gives 256, returned unsigned as a long.
     */
    public final long readUnsignedIntMixed() {
        byte[] buffer = this.buffer;
        int index = this.position;
        byte b0 = buffer[index++];
        byte b1 = buffer[index++];
        byte b2 = buffer[index++];
        this.position = index + 1;
        return (b1 & 0xffL) << 16 | (b0 & 0xffL) << 24 | (b2 & 0xffL) << 8 | buffer[index] & 0xffL;
    }

    /**
     * First byte lowest: 01 00 00 00 gives 1.
     */
    public final int readIntLE() {
        byte[] buffer = this.buffer;
        int index = this.position;
        byte b0 = buffer[index++];
        byte b1 = buffer[index++];
        byte b2 = buffer[index++];
        this.position = index + 1;
        return (buffer[index] & 0xff) << 24 | (b0 & 0xff | (b1 & 0xff) << 8 | (b2 & 0xff) << 16);
    }

    public final int readUnsignedShortBE() {
        byte[] buffer = this.buffer;
        int index = this.position;
        byte b0 = buffer[index++];
        this.position = index + 1;
        return buffer[index] & 0xff | (b0 & 0xff) << 8;
    }

    /**
     * Any value from 0 to limit inclusive is accepted; position equal to limit means nothing
     * remains.
     */
    public final void setPosition(int i) {
        ParcelWriter.checkArgument(i >= 0 && i <= this.limit);
        this.position = i;
    }

    public final long readLongLE() {
        byte[] buffer = this.buffer;
        int index = this.position;
        byte b0 = buffer[index++];
        byte b1 = buffer[index++];
        byte b2 = buffer[index++];
        byte b3 = buffer[index++];
        byte b4 = buffer[index++];
        byte b5 = buffer[index++];
        byte b6 = buffer[index++];
        this.position = index + 1;
        return (b1 & 0xffL) << 8 | b0 & 0xffL | (b2 & 0xffL) << 16 | (b3 & 0xffL) << 24 | (b4 & 0xffL) << 32
                | (b5 & 0xffL) << 40 | (b6 & 0xffL) << 48 | (buffer[index] & 0xffL) << 56;
    }
}
