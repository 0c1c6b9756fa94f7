/*
 * Holds, in final fields, a primary and a secondary ByteBuffer with three long positions: start,
 * limit and end.
 */
package app.ads2;

import java.nio.ByteBuffer;

public final class ByteBufferSpan {
  public final ByteBuffer buffer;
  public final long start;
  public final ByteBuffer secondaryBuffer;
  public final long limit;
  public final long end;

  public ByteBufferSpan(ByteBuffer buffer, long start, long limit, long end, ByteBuffer secondaryBuffer) {
    this.buffer = buffer;
    this.start = start;
    this.limit = limit;
    this.end = end;
    this.secondaryBuffer = secondaryBuffer;
  }
}
