package app.measurement;

public abstract class Utf8Validator {
  /**
   * Returns whether the given byte array slice is a well-formed UTF-8 byte sequence.
   */
  public static boolean isWellFormed(byte[] bytes, int index, int limit) {
    // Look for the first non-ASCII character.
    for (; index < limit && bytes[index] >= 0; index++) {}
    // Zero means well-formed so far. -1 marks a malformed sequence, and any other value marks
    // input cut off mid-character.
    int state = 0;
    while (index < limit) {
      int byte1 = bytes[index++];
      if (byte1 >= 0) {
        continue;
      }
      // Bytes compare signed, so every lead byte from 0x80 to 0xDF falls below (byte) 0xE0 here.
      if (byte1 < (byte) 0xE0) {
        // Two-byte form; a lead byte at the very end is left as the state.
        if (index >= limit) {
          state = byte1;
          break;
        }
        // Reject overlong forms and bad continuation bytes.
        if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
          state = -1;
          break;
        }
      } else if (byte1 < (byte) 0xF0) {
        // Three-byte form.
        if (index >= limit - 1) {
          state = Utf8Tail.incompleteStateFor(bytes, index, limit);
          break;
        }
        byte byte2 = bytes[index++];
        // Reject overlong forms, surrogates and bad continuation bytes.
        if (byte2 > (byte) 0xBF
            || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
            || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
            || bytes[index++] > (byte) 0xBF) {
          state = -1;
          break;
        }
      } else {
        // Four-byte form.
        if (index >= limit - 2) {
          state = Utf8Tail.incompleteStateFor(bytes, index, limit);
          break;
        }
        int byte2 = bytes[index++];
        // Reject overlong forms, code points above U+10FFFF and bad continuation bytes.
        if (byte2 > (byte) 0xBF
            || (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0
            || bytes[index++] > (byte) 0xBF
            || bytes[index++] > (byte) 0xBF) {
          state = -1;
          break;
        }
      }
    }
    // A truncated final character also yields false.
    return state == 0;
  }
}
