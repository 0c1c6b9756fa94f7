package app.ads2;

/** Parses a codec string of the form {@code <type>.0<profile>.<level>} from a header. */
public final class CodecInfo {

  public final String codecString;
  /** The codec's name, read by the codec scorers; for a parsed header it is the codec string. */
  public final String name;

  /**
   * Skips two bytes, then takes a 7-bit profile and a 6-bit level from the next two bytes.
   * Example: 0x0A, 0x50 gives profile 5 and level 10, so "dvhe.05.10".
   */
  public static CodecInfo parse(ProtoByteReader reader) {
    reader.skipBytes(2);
    int readUnsignedByte = reader.readUnsignedByte();
    int i = readUnsignedByte >> 1;
    int readUnsignedByte2 = reader.readUnsignedByte();
    int i2 = readUnsignedByte & 1;
    int i3 = (i2 << 5) | (readUnsignedByte2 >> 3);
    String str;
    if (i == 4 || i == 5 || i == 7) {
      str = "dvhe";
    } else if (i == 8) {
      str = "hev1";
    } else if (i != 9) {
      return null;
    } else {
      str = "avc3";
    }
    // Levels below 10 are padded to two digits, so level 6 gives ".06".
    return new CodecInfo(str + ".0" + i + (i3 < 10 ? ".0" : ".") + i3);
  }

  public CodecInfo(String str) {
    this.codecString = str;
    this.name = str;
  }
}
