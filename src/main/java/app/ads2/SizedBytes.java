package app.ads2;

/**
 * Pairs a byte array with a separate length, stored unchecked.
 */
public final class SizedBytes {
    public final int length;
    public final byte[] data;

    public SizedBytes(byte[] data, int length) {
        this.length = length;
        this.data = data;
    }
}
