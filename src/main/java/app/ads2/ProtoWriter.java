/*
 * Base for a protobuf-style encoder. The static helpers compute how many bytes varints, tags,
 * strings and messages take, and subclasses supply the abstract writers that emit those bytes. The
 * varint sizes assume seven payload bits per byte, so they must agree with what writeUInt32NoTag
 * and writeUInt64NoTag produce. writeStringNoTag is the fallback for strings that could not be
 * strictly encoded as UTF-8.
 */
package app.ads2;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProtoWriter extends ResponseSource {
    public static final Logger logger = Logger.getLogger(ProtoWriter.class.getName());
    public static final boolean unsafeAvailable = MemoryUtil.UNSAFE_AVAILABLE;
    public ProtoOutput output;

	/**
	 * Returns the encoded length plus the size of its varint length prefix, so "abc" gives 3 + 1 =
	 * 4; text with unpaired surrogates is measured with Java's replacing UTF-8 encoder, the same
	 * bytes writeStringNoTag writes.
	 */
	public static int computeStringSize(String string) {
		int i;
		try {
			i = Utf8.encodedLength(string);
		} catch (UnpairedSurrogateException e) {
			i = string.getBytes(ProtoUtil.UTF_8).length;
		}
		return i + computeUInt32SizeNoTag(i);
	}

	/**
	 * Writes the raw UTF-8 bytes of a string that failed strict encoding, after logging a warning.
	 */
	public final void writeStringNoTag(String value, UnpairedSurrogateException exception) throws IOException {
		logger.logp(
				Level.WARNING,
				"com.google.protobuf.CodedOutputStream",
				"inefficientWriteStringNoTag",
				"Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!",
				exception);

		byte[] bytes = value.getBytes(ProtoUtil.UTF_8);

		try {
			int length = bytes.length;
			this.writeUInt32NoTag(length);
			this.writeBytes(bytes, 0, length);
		} catch (IndexOutOfBoundsException e) {
			// Callers of this path only have to handle OutOfSpaceException, which wraps the index
			// error.
			throw new OutOfSpaceException(e);
		}
	}

	/**
	 * Narrows the size by testing high bit ranges instead of looping. Values under 128 take 1
	 * byte, and negative ones take 10 because the top bit is set. For 2^35 the first test adds 4
	 * and shifts right by 28, which leaves 128, so the result is 6.
	 */
	public static int computeUInt64SizeNoTag(long v) {
		if ((v & (~0L << 7)) == 0L) {
			return 1;
		}
		if (v < 0L) {
			return 10;
		}
		int n = 2;
		if ((v & (~0L << 35)) != 0L) {
			n += 4;
			v >>>= 28;
		}
		if ((v & (~0L << 21)) != 0L) {
			n += 2;
			v >>>= 14;
		}
		if ((v & (~0L << 14)) != 0L) {
			n += 1;
		}
		return n;
	}

	/**
	 * The field number is shifted past three zero wire-type bits, so the size does not depend on
	 * the wire type.
	 */
	public static int computeTagSize(int v) {
		return computeUInt32SizeNoTag(v << 3);
	}

	/**
	 * Counts the tag size twice and adds the size the value reports for schema.
	 */
	@Deprecated
	public static int computeMessageSize(int fieldNumber, RequestBuilder2 value, ProtoSchema schema) {
		int tagSize = computeUInt32SizeNoTag(fieldNumber << 3);
		return ((com.google.android.gms.internal.ads.Ud) value).try_(schema) + (tagSize + tagSize);
	}

	/**
	 * Negative values are sign-extended to 64 bits when written, which takes 10 bytes.
	 */
	public static int computeInt32SizeNoTag(int v){
		if (v >= 0) {
			return ProtoWriter.computeUInt32SizeNoTag(v);
		} else {
			return 10;
		}
	}

	/**
	 * Each further seven bits in use costs one more byte; 200 fails the 7-bit test but passes the
	 * 14-bit one, giving 2, and any negative value gives 5.
	 */
	public static int computeUInt32SizeNoTag(int v){
		if ((v & (~0 <<  7)) == 0) {
			return 1;
		}
		if ((v & (~0 << 14)) == 0) {
			return 2;
		}
		if ((v & (~0 << 21)) == 0) {
			return 3;
		}
		if ((v & (~0 << 28)) == 0) {
			return 4;
		}
		return 5;
	}

	public ProtoWriter() {
    }

	public ProtoWriter(int i){
	}

	public abstract void writeByte(byte value) throws IOException;
    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;
    public abstract void writeUInt32NoTag(int value) throws IOException;
    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;
    public abstract void writeBytes(int fieldNumber, ByteString value) throws IOException;
    public abstract void writeBytes(byte[] value, int offset, int length) throws IOException;
    public abstract void writeUInt64NoTag(long value) throws IOException;
	public abstract void writeRawVarint64(long value) throws IOException;
	public abstract void writeInt32(int fieldNumber, int value) throws IOException;
	public abstract void writeInt32NoTag(int value) throws IOException;
	public abstract void writeMessage(int fieldNumber, RequestBuilder2 value, ProtoSchema schema) throws IOException;
	public abstract void writeString(int fieldNumber, String value) throws IOException;
	public abstract void writeUInt32(int fieldNumber, int value) throws IOException;
	public abstract void writeFixed32(int fieldNumber, int value) throws IOException;
	public abstract void writeRawVarint32(int value) throws IOException;
	public abstract void writeSInt32(int fieldNumber, int value) throws IOException;
	public abstract void writeUInt64(int fieldNumber, long value) throws IOException;
}
