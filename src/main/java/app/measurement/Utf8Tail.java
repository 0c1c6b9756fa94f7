package app.measurement;

/**
 * The state UTF-8 validation ends in when the input stops inside a multi-byte character: -1 when
 * the bytes so far are already malformed, otherwise the bytes read so far packed into an int.
 */
public final class Utf8Tail {
    private Utf8Tail() {
    }

    /** {@code index} is just past the first byte of the unfinished character. */
    public static int incompleteStateFor(byte[] bytes, int index, int limit) {
        int byte1 = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return byte1 > (byte) 0xF4 ? -1 : byte1;
            case 1: {
                int byte2 = bytes[index];
                return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF) ? -1 : byte1 ^ (byte2 << 8);
            }
            case 2: {
                int byte2 = bytes[index];
                int byte3 = bytes[index + 1];
                return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF) ? -1 : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
            }
            default:
                throw new AssertionError();
        }
    }
}
