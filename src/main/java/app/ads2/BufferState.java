/*
 * Holds a byte buffer with a stream offset, bit flags and a crypto info holder.
 */
package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferState extends BitFlags {
  public ByteBuffer buffer;
  public long offset;
  public final CryptoInfoHolder3 stateBuffer = new CryptoInfoHolder3();

  public final void ensureCapacity(int size) {
    Buffer buffer = this.buffer;
    int currentSize = buffer == null ? 0 : buffer.capacity();
    // The message counts a missing buffer as capacity 0, for example "Buffer too small (0 < 16)".
    throw new IllegalStateException("Buffer too small (" + currentSize + " < " + size + ")");
  }

  public final void clearState() {
    // Clearing resets both the flags and the buffer's position and limit, but keeps the buffer
    // itself for reuse.
    flags = 0;
    ByteBuffer buffer = this.buffer;
    if (buffer != null) {
      buffer.clear();
    }
  }
}
