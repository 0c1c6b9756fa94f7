package app.ads2;

import java.nio.ByteBuffer;

/** Box of type "eof " that carries no data. */
public final class EofByteSink extends TypedBox {
  public EofByteSink() {
    super("eof ");
  }

  /**
   * Writes no payload, so the buffer position is left unchanged.
   */
  @Override
  public final void write(ByteBuffer buffer) {}
}
