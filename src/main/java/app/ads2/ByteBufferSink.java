/*
 * Contract for a component that receives, exposes, resets and releases byte buffers, with range
 * checks that can reject unsupported formats.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface ByteBufferSink {
  /**
   * A shared direct buffer with zero capacity in native byte order, usable when there is no data.
   */
  static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

  void setBuffer(ByteBuffer buf);

  boolean validateRange(int index, int minSize, int maxSize) throws UnsupportedFormatException;

  int getCapacity();

  void reset();

  ByteBuffer getBuffer();

  void release();

  void flush();

  void rewind();

  boolean isFull();

  boolean isEmpty();
}
