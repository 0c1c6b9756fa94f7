package app.ads2;

import java.nio.charset.Charset;

/**
 * UTF-8 helpers of the protobuf runtime: the charset, the encoded length of a string, and the
 * state a decoder reports when its input stops inside a multi-byte sequence (-1 for malformed).
 */
public final class Utf8 {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /** Returned instead of a partial state when the buffered bytes cannot start a valid sequence. */
    public static final int MALFORMED = -1;

    private Utf8() {
    }

    /**
     * Bytes needed to encode the sequence as UTF-8: one per ASCII char, two below U+0800, three
     * for other chars, and four for each surrogate pair. An unpaired surrogate throws.
     */
    public static int encodedLength(CharSequence sequence) {
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;
        int i = 0;
        while (i < utf16Length && sequence.charAt(i) < 0x80) {
            i++;
        }
        for (; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                utf8Length += (0x7f - c) >>> 31;
            } else {
                utf8Length += encodedLengthGeneral(sequence, i);
                break;
            }
        }
        if (utf8Length < utf16Length) {
            // The int count wrapped around.
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    private static int encodedLengthGeneral(CharSequence sequence, int start) {
        int utf16Length = sequence.length();
        int utf8Length = 0;
        for (int i = start; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                utf8Length += (0x7f - c) >>> 31;
            } else {
                utf8Length += 2;
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                    int cp = Character.codePointAt(sequence, i);
                    if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new UnpairedSurrogateException(i, utf16Length);
                    }
                    i++;
                }
            }
        }
        return utf8Length;
    }

    /** State for a lead byte alone: the byte itself, or MALFORMED when it can never start a sequence. */
    public static int partialOneByte(int first) {
        return first > -12 ? MALFORMED : first;
    }

    /**
     * State for a lead byte and one continuation byte: the two packed low byte first, or MALFORMED
     * when either is out of range.
     */
    public static int partialTwoByte(int first, int second) {
        return (first > -12 || second > -65) ? MALFORMED : first ^ (second << 8);
    }

    /** State for a lead byte and two continuation bytes, packed like partialTwoByte. */
    public static int partialThreeByte(int first, int second, int third) {
        return (first > -12 || second > -65 || third > -65) ? MALFORMED : (first ^ (second << 8)) ^ (third << 16);
    }

    /**
     * State for the sequence whose lead byte is at index - 1 when the input ends at limit, with
     * zero, one or two of its continuation bytes present.
     */
    public static int partialRemaining(byte[] bytes, int index, int limit) {
        int first = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return partialOneByte(first);
            case 1:
                return partialTwoByte(first, bytes[index]);
            case 2:
                return partialThreeByte(first, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }
}
