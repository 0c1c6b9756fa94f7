package app.ads2;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A box holding child boxes. The children are parsed from reader on demand, in stream order, and
 * appended to boxes; once the reader is used up, reader is null and kind is NONE.
 */
public abstract class BoxContainer extends Box {
    /** kind of a container with no children left to parse. */
    public static final int NONE = 0;

    /** kind of a container that still has children to parse. */
    public static final int PENDING = 1;

    public ByteReader reader;
    public final ArrayList boxes = new ArrayList();
    public int kind;
    public final BoxTypes parser;

    public BoxContainer(String type, ByteReader reader, BoxTypes parser) {
        super(type);
        this.reader = reader;
        this.parser = parser;
        this.kind = reader == null ? NONE : PENDING;
    }

    /**
     * Parses the next child box and appends it to boxes. Returns false, and marks the container
     * as fully parsed, when the reader ends before another box header.
     */
    public final boolean parseNext() throws IOException {
        if (this.reader == null) {
            return false;
        }
        byte[] header = new byte[8];
        int first = readAtMost(header, 0, 8);
        if (first == 0) {
            this.reader = null;
            this.kind = NONE;
            return false;
        }
        if (first < 8) {
            throw new EOFException("truncated box header");
        }
        long size = readUnsignedInt(header, 0);
        String boxType = new String(header, 4, 4, StandardCharsets.ISO_8859_1);
        long headerSize = 8;
        if (size == 1) {
            // A 64-bit size follows the type.
            byte[] largeSize = new byte[8];
            readFully(largeSize);
            size = (readUnsignedInt(largeSize, 0) << 32) | readUnsignedInt(largeSize, 4);
            headerSize = 16;
        }
        byte[] payload;
        if (size == 0) {
            // A size of 0 means the box runs to the end of its parent.
            payload = readToEnd();
        } else {
            if (size < headerSize || size - headerSize > Integer.MAX_VALUE) {
                throw new IOException("invalid box size " + size + " for " + boxType);
            }
            payload = new byte[(int) (size - headerSize)];
            readFully(payload);
        }
        this.boxes.add(this.parser.createBox(boxType, payload));
        return true;
    }

    private int readAtMost(byte[] target, int offset, int length) throws IOException {
        int done = 0;
        while (done < length) {
            int n = this.reader.read(target, offset + done, length - done);
            if (n < 0) {
                break;
            }
            done += n;
        }
        return done;
    }

    private void readFully(byte[] target) throws IOException {
        if (readAtMost(target, 0, target.length) < target.length) {
            throw new EOFException("truncated box");
        }
    }

    private byte[] readToEnd() throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = this.reader.read(chunk, 0, chunk.length)) >= 0) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    public static long readUnsignedInt(byte[] data, int offset) {
        return ((data[offset] & 0xFFL) << 24) | ((data[offset + 1] & 0xFFL) << 16)
                | ((data[offset + 2] & 0xFFL) << 8) | (data[offset + 3] & 0xFFL);
    }
}
