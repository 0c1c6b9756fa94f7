package app.ads2;

/** Wrapper of byte array. */
public final class ByteBox {
    public final byte[] bytes;

    public ByteBox(byte[] bytes) {
        // Stores the caller's array without copying; later writes to it show through.
        this.bytes = bytes;
    }

}
