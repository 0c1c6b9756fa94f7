/*
 * Wraps a buffered stream and adds every byte returned by reads to bytesRead. A read that returns
 * -1 at end of stream adds nothing.
 */
package app.ads2;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedCountingInputStream extends FilterInputStream {
  public final long limit;
  public long bytesRead;

  @Override
  public int read() throws IOException {
    int result = super.read();
    if (result != -1) {
      bytesRead++;
    }
    return result;
  }

  /**
   * FilterInputStream.read(byte[]) calls this overload, so reads into a whole array are counted
   * here too.
   */
  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    int result = super.read(b, off, len);
    if (result != -1) {
      bytesRead += result;
    }
    return result;
  }

  public LimitedCountingInputStream(BufferedInputStream buffered, long limit) {
    super(buffered);
    this.limit = limit;
  }
}
