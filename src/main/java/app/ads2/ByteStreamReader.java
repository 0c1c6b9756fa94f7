/*
 * Declares a byte reader with a read position and a separate peek position, and with exact-length
 * read, peek and skip calls. The OrEnd variants take a flag and return a boolean.
 */
package app.ads2;

import java.io.IOException;

public interface ByteStreamReader extends ByteReader {
    void advancePeekPosition(int length) throws IOException;

    long getLength();

    long getPeekPosition();

    long getPosition();

    /**
     * allowEndOfInput chooses how reaching the end of input is treated, and the boolean result
     * reports the outcome.
     */
    boolean peekFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException;

    void readFully(byte[] buffer, int offset, int length) throws IOException;

    @Override // app.ads2.ByteReader
    int read(byte[] buffer, int offset, int length) throws IOException;

    boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException;

    void resetPeekPosition();

    void skipFully(int length) throws IOException;

    void peekFully(byte[] buffer, int offset, int length) throws IOException;
}
