package app.ads2;

/**
 * A byte string backed by a whole byte array, which it does not copy.
 */
public class LiteralByteString extends LeafNode {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public byte unsafeByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    /** Where this byte string starts in bytes. */
    public int getOffset() {
        return 0;
    }

    @Override
    public void copyTo(int srcPos, int dstPos, int length, byte[] dst) {
        System.arraycopy(this.bytes, srcPos, dst, dstPos, length);
    }
}
