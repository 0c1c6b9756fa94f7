/*
 * Reads a header from an atom's data, starting at byte 12.
 */
package app.ads2;

public final class StreamHeader implements Dimensioned {
  public final int flags;
  public final int size;
  public final ByteArrayReader source;

  @Override public final int getMinSize() {
    return size;
  }

  @Override public final int getMaxSize() {
    // When flags is 0, each call reads the next positive int and moves the reader forward, so
    // calling it twice returns successive values.
    return flags == 0 ?
        source.readPositiveInt() : flags;
  }

  @Override public final boolean isEnabled() {
    return flags != 0;
  }

  public StreamHeader(DataAtom atom) {
    source = atom.data;
    source.setPosition(12);
    // Flags is read first and then size, so their order in the data must match.
    flags = source.readPositiveInt();
    size = source.readPositiveInt();
  }
}
