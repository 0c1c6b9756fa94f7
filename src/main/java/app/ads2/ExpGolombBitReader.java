package app.ads2;

/**
 * A wrapper around a byte array that enables reading and parsing of Exponential Golomb codes.
 * Emulation prevention bytes (a 3 preceded by two zero bytes) are skipped while reading.
 */
public final class ExpGolombBitReader {

  public final byte[] data;
  public final int limit;

  public int bitPosition;
  public int bytePosition;

  /**
   * @param data The data to read.
   * @param offset The offset from which to read.
   * @param limit The limit (exclusive) of the data to read.
   */
  public ExpGolombBitReader(byte[] data, int offset, int limit) {
    this.data = data;
    bytePosition = offset;
    this.limit = limit;
    bitPosition = 0;
    assertValidPosition();
  }

  /** Skips a single bit. */
  public void skipBit() {
    bitPosition++;
    if (bitPosition == 8) {
      bitPosition = 0;
      // After the last bit of a byte, a following emulation prevention byte is stepped over too.
      bytePosition += isEmulationPreventionByte(bytePosition + 1) ? 2 : 1;
    }
    assertValidPosition();
  }

  /**
   * Reads a single bit.
   *
   * @return {@code true} if the bit is set, {@code false} if it is not.
   */
  public boolean readBit() {
    boolean returnValue = (data[bytePosition] & (0x80 >> bitPosition)) != 0;
    skipBit();
    return returnValue;
  }

  /**
   * Skips {@code numBits} bits.
   *
   * @param numBits The number of bits to skip.
   */
  public void skipBits(int numBits) {
    int oldBytePosition = bytePosition;
    int wholeBytes = (numBits / 8);
    bytePosition += wholeBytes;
    bitPosition += numBits - (wholeBytes * 8);
    if (bitPosition > 7) {
      bytePosition++;
      bitPosition -= 8;
    }
    for (int i = oldBytePosition + 1; i <= bytePosition; i++) {
      if (isEmulationPreventionByte(i)) {
        // Skip the emulation prevention byte.
        bytePosition++;
        // With the loop increment this moves three bytes on, because another emulation prevention
        // byte needs two zero bytes before it.
        i += 2;
      }
    }
    assertValidPosition();
  }

  /**
   * Reads {@code numBits} bits.
   *
   * @param numBits The number of bits to read. Must be in the range [0, 32].
   * @return The read value.
   */
  public int readBits(int numBits) {
    int returnValue = 0;

    bitPosition += numBits;
    // Each pass moves one whole byte into the upper bits. Reading 12 bits at bit 0 shifts the
    // first byte left by 4, then takes the top 4 bits of the next.
    while (bitPosition > 8) {
      bitPosition -= 8;

      int currentByte = data[bytePosition] & 0xFF;
      returnValue |= (currentByte << bitPosition);
      bytePosition += isEmulationPreventionByte(bytePosition + 1) ? 2 : 1;
    }

    int currentByte = data[bytePosition] & 0xFF;
    returnValue |= (currentByte >> (8 - bitPosition));
    // `& (-1 >>> (32 - numBits))` truncates returnValue to lower numBits bits.
    // (-1 >>> x) gives you a mask of x set LSBs; (32 - numBits) gives us numBits.
    returnValue = returnValue & (-1 >>> (32 - numBits));

    if (bitPosition == 8) {
      bitPosition = 0;
      bytePosition += isEmulationPreventionByte(bytePosition + 1) ? 2 : 1;
    }

    assertValidPosition();
    return returnValue;
  }

  /**
   * Reads a signed exponential Golomb code at the current position.
   *
   * @return The decoded value.
   */
  public int readSignedExpGolombCodeNum() {
    int codeNum = readUnsignedExpGolombCodeNum();
    // Odd codes map to positive values and even codes to negative ones: 1 gives 1, 2 gives -1, 3
    // gives 2 and 4 gives -2.
    return ((codeNum % 2 == 0) ? -1 : 1) * ((codeNum + 1) / 2);
  }

  /**
   * Reads an unsigned exponential Golomb code at the current position.
   *
   * @return The decoded value.
   */
  public int readUnsignedExpGolombCodeNum() {
    int leadingZeros = 0;
    while (!readBit()) {
      leadingZeros++;
    }
    // For the bits 00101 there are two leading zeros and the suffix 01, which gives 3 + 1 = 4.
    return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
  }

  public void assertValidPosition() {
    // Sitting exactly at limit is allowed only on a byte boundary.
    AdUtils2.checkState(bytePosition >= 0
        && (bytePosition < limit || (bytePosition == limit && bitPosition == 0)));
  }

  /** Returns whether there's an emulation prevention byte at {@code position} */
  public boolean isEmulationPreventionByte(int position) {
    // position >= 2 keeps the two preceding bytes inside the array.
    return position >= 2
        && position < limit
        && data[position] == (byte) 0x03
        && data[position - 2] == (byte) 0x00
        && data[position - 1] == (byte) 0x00;
  }

  /** The same as readUnsignedExpGolombCodeNum, under the name the SPS parsers use. */
  public int readUnsignedExpGolomb() {
    return readUnsignedExpGolombCodeNum();
  }

  /** The same as readSignedExpGolombCodeNum, under the name the SPS parsers use. */
  public int readSignedExpGolomb() {
    return readSignedExpGolombCodeNum();
  }
}
