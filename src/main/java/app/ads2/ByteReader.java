/*
 * Declares a read into a slice of a byte array, which may throw IOException.
 */
package app.ads2;

import java.io.IOException;

public interface ByteReader {
   int read(byte[] buffer, int offset, int length) throws IOException;
}
