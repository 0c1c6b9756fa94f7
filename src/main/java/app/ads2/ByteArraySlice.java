package app.ads2;

/**
 * A view of a range within a byte array, backed directly by that array.
 */
public final class ByteArraySlice extends LiteralByteString {

	public final int offset;
	public final int length;

	/**
	 * @param bytes The backing array, used without being copied.
	 * @param offset The offset in {@code bytes} where this view should start.
	 * @param length The length of this view in bytes.
	 */
	public ByteArraySlice(byte[] bytes, int offset, int length) {
		super(bytes);
		// [offset, offset + length) must fit in bytes. For example, offset 2 and length 3 on a
		// 4-byte array fail because 5 > 4.
		ByteString.checkRange(offset, offset + length, bytes.length);
		this.offset = offset;
		this.length = length;
	}

	@Override
	public byte byteAt(int index) {
		// Checks the index against this view's length before reading.
		ByteString.checkIndex(index, length);
		// Index 0 maps to bytes[offset]. For example, offset 4 and index 1 read bytes[5].
		return bytes[offset + index];
	}

	@Override
	public int size() {
		return length;
	}

	@Override
	public int getOffset() {
		return offset;
	}

	// Copies bytes from a span of the underlying byte array into a given array.
	@Override
	public void copyTo(int srcPos, int dstPos, int length, byte[] dst) {
		// srcPos is relative to the slice start, and only System.arraycopy's own bounds checks
		// apply.
		System.arraycopy(bytes, offset + srcPos, dst, dstPos, length);
	}

	// Reads without a bounds check.
	@Override
	public byte unsafeByteAt(int index) {
		// Callers must keep index within [0, length).
		return bytes[offset + index];
	}

}
