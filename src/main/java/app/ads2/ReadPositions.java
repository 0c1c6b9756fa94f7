package app.ads2;

/**
 * Holds a pair of positions for a {@link SignalItem}.
 */
public final class ReadPositions {

  public final SignalItem holder;
  /** The lower bound of the range, or -1 if unset. */
  public long startPosition;
  /**
   * The upper bound of the range, or -1 if unset.
   */
  public long endPosition;

  /**
   * Creates a new instance for the given {@link SignalItem}.
   *
   * @param holder The associated {@link SignalItem}.
   */
  public ReadPositions(SignalItem holder) {
    // Both bounds start at -1, the unset value, until a caller assigns them.
    this.holder = holder;
    startPosition = -1L;
    endPosition = -1L;
  }
}
