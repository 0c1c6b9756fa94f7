/*
 * Comparable key for ordering audio tracks: whether the format at index i is supported is compared
 * first, then the primary flag.
 */
package app.ads2;

/** Helper class for Track Selection. */
public final class SortKey implements Comparable {
  public final boolean isPrimary;
  public final boolean isSecondary;

  public SortKey(AudioConfig config, int i) {
    // Bit 0 of config.flags sets isPrimary; for example, flags 3 gives true and flags 2 gives
    // false.
    this.isPrimary = 1 == (config.flags & 1);
    this.isSecondary = TrackSelector.isFormatSupported(i, false);
  }

  @Override
  public final int compareTo(Object obj) {
    SortKey audioKey = (SortKey) obj;
    ActiveComparison chain = Comparisons.ACTIVE;
    boolean ownSecondary = this.isSecondary;
    boolean otherSecondary = audioKey.isSecondary;
    // The first differing flag decides, so isSecondary alone orders two keys whose isSecondary
    // values differ.
    return chain.compare(ownSecondary, otherSecondary)
        .compare(this.isPrimary, audioKey.isPrimary)
        .result();
  }
}
