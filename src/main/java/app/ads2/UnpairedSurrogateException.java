package app.ads2;

/** Thrown when the surrogate character at the given index has no matching pair. */
public final class UnpairedSurrogateException extends IllegalArgumentException {
  /**
   * Both values only go into the message. The exception keeps no fields.
   */
  public UnpairedSurrogateException(int index, int length) {
    super(app.format.PairJoiner.join("Unpaired surrogate at index ", index, " of ", length));
  }
}
