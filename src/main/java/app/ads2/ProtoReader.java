/*
 * Abstract base for readers of protobuf wire data. Subclasses supply tag reads, varint,
 * fixed-width, length-delimited and string reads, field skipping, and the pushLimit and popLimit
 * pair that bounds a nested region. This class holds the shared input and last tag fields and
 * provides the ZigZag decoders for signed varints.
 */
package app.ads2;

import java.io.IOException;

public abstract class ProtoReader {
    public ProtoInput input;
    public int lastTag;

    /**
     * Turns a ZigZag value back into a signed int. The low bit picks an all-zeros or all-ones mask
     * and the shifted bits give the magnitude, so 4 gives 0 ^ 2 = 2 and 3 gives -1 ^ 1 = -2.
     */
    public static int decodeZigZag32(int n) {
        return -(n & 1) ^ (n >>> 1);
    }

    /**
     * Same mapping on 64 bits. The unsigned shift stops the top bit from spreading into the
     * result.
     */
    public static long decodeZigZag64(long n) {
        return -(n & 1L) ^ (n >>> 1);
    }

    public abstract void checkLastTagWas(int value);

    public abstract int getBytesUntilLimit() throws IOException;

    public abstract int getLastTag();

    public abstract boolean isAtEnd() throws IOException;

    public abstract void popLimit(int oldLimit) throws ParseException;

    public abstract int pushLimit(int byteLimit) throws ParseException;

    public abstract double readDouble() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readRawVarint32() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract ByteString readBytes() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readTag() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract long readUInt64() throws IOException;

    /**
     * The tag passed in is the one just read, so the matching value can be skipped.
     */
    public abstract boolean skipField(int tag) throws IOException;
}
