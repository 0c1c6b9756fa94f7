/*
 * Decodes UTF-8 bytes into strings. Array decoding and incremental validation are left to
 * subclasses. The static ByteBuffer decoder uses absolute get calls, so the buffer's position and
 * limit are left untouched.
 */
package app.ads2;

import java.nio.ByteBuffer;

import app.util2.CommonUtils;

public abstract class Utf8Decoder {

    /** Decodes size bytes of bytes starting at index. */
    public abstract String decodeUtf8(byte[] bytes, int index, int size) throws ParseException;

    /**
     * Checks bytes index..limit, continuing from state (0 at a character boundary); returns 0, -1
     * for invalid input, or the state of an unfinished sequence.
     */
    public abstract int partialIsValidUtf8(int state, int index, int limit, byte[] bytes);

    public static final String decodeUtf8(ByteBuffer buffer, int index, int size) throws ParseException {
        // The OR is negative if any term is negative. For example, limit 10, index 8 and size 4
        // give 10-8-4 = -2, which throws. The message labels size as "limit".
        if ((index | size | buffer.limit() - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d",
                    Integer.valueOf(buffer.limit()), Integer.valueOf(index), Integer.valueOf(size)));
        }
        int offset = index;
        int limit = offset + size;
        // Every byte produces at most one char (a four-byte sequence produces two), so size chars
        // are always enough.
        char[] chars = new char[size];
        int charCount = 0;
        // Leading ASCII bytes
        while (offset < limit) {
            byte b = buffer.get(offset);
            // Signed bytes below zero have the high bit set, which ends the ASCII run.
            if (b < 0) {
                break;
            }
            offset++;
            chars[charCount++] = (char) b;
        }
        while (offset < limit) {
            byte first = buffer.get(offset++);
            if (first >= 0) {
                chars[charCount++] = (char) first;
                while (offset < limit) {
                    byte b = buffer.get(offset);
                    if (b < 0) {
                        break;
                    }
                    offset++;
                    chars[charCount++] = (char) b;
                }
            } else if (first < -32) {
                // Two-byte sequence
                if (offset >= limit) {
                    throw ParseException.invalidUtf8();
                }
                byte second = buffer.get(offset++);
                if (first < -62 || CommonUtils.isNotContinuationByte(second)) {
                    throw ParseException.invalidUtf8();
                }
                // For example, bytes C3 A9 give (0x03 << 6) | 0x29 = 0xE9, which is 'é'.
                chars[charCount++] = (char) ((first & 0x1f) << 6 | second & 0x3f);
            } else if (first < -16) {
                // Three-byte sequence
                if (offset >= limit - 1) {
                    throw ParseException.invalidUtf8();
                }
                CommonUtils.decodeUtf8Triple(first, buffer.get(offset++), buffer.get(offset++), chars, charCount);
                charCount++;
            } else {
                // Four-byte sequence, written as a surrogate pair
                if (offset >= limit - 2) {
                    throw ParseException.invalidUtf8();
                }
                CommonUtils.decodeUtf8Quad(first, buffer.get(offset++), buffer.get(offset++), buffer.get(offset++), chars, charCount);
                charCount += 2;
            }
        }
        // Only the filled prefix becomes the result, because charCount can be smaller than size.
        return new String(chars, 0, charCount);
    }
}
