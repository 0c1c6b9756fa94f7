/*
 * Holds timestamp state for one media stream and offers two static byte decoders: one peeks a
 * nine-byte timestamp field, and the other reads a big-endian int from an array.
 */
package app.ads2;

/** Parses and holds sample timestamps for an elementary media stream. */
public final class PesTimestampReader {

  public final Frame scratchTimestamp;
  public final ProtoByteReader packetBuffer;

  public boolean outputEnabled;
  public long lastTimestampUs;
  public long firstTimestampUs;
  public long nextTimestampUs;
  public boolean hasPendingTimestamp;
  public boolean readyForTimestamp;

  public PesTimestampReader() {
    scratchTimestamp = new Frame();
    firstTimestampUs = -9223372036854775807L;
    lastTimestampUs = -9223372036854775807L;
    nextTimestampUs = -9223372036854775807L;
    packetBuffer = new ProtoByteReader();
  }

  public static long parsePtsTimestamp(ProtoByteReader packetBuffer) {
    long timestamp = -9223372036854775807L;
    int startPosition = packetBuffer.position;
    if (packetBuffer.limit - startPosition < 9) {
      return timestamp;
    } else {
      byte[] scratch = new byte[9];
      packetBuffer.readBytes(scratch, 0, 9);
      // Restoring the position makes the parse a peek, so the caller's buffer is left where it
      // was.
      packetBuffer.setPosition(startPosition);
      // Each masked test checks fixed marker bits, and any mismatch returns the unset value
      // -9223372036854775807L.
      if ((scratch[0] & 196) != 68) {
        return timestamp;
      } else if ((scratch[2] & 4) != 4) {
        return timestamp;
      } else if ((scratch[4] & 4) != 4) {
        return timestamp;
      } else if ((scratch[5] & 1) != 1) {
        return timestamp;
      } else {
        if ((scratch[8] & 3) == 3) {
          // Gathers 3+2+8+5+2+8+5 = 33 bits from bytes 0 to 4 into one contiguous value and skips
          // the marker bits that sit between them.
          timestamp = ((long) ((scratch[0] & 56) >> 3) << 30)
              | ((long) (scratch[0] & 3) << 28)
              | (((long) scratch[1] & 255) << 20)
              | (((long) (scratch[2] & 248) >> 3) << 15)
              | (((long) scratch[2] & 3) << 13)
              | (((long) scratch[3] & 255) << 5)
              | (((long) (scratch[4] & 248) >> 3));
        }
        return timestamp;
      }
    }
  }


  public static final int readIntBigEndian(int offset, byte[] data) {
    // Masking each byte with 255 stops sign extension, so the bytes 01 02 03 04 give 16909060.
    return ((data[offset] & 255) << 24)
        | ((data[offset + 1] & 255) << 16)
        | ((data[offset + 2] & 255) << 8)
        | (data[offset + 3] & 255);
  }
}
