package app.ads2;

/**
 * Holds either a {@link BytesCipher}, a {@link KeyedPrimitive} or a pair of {@code long} arrays.
 */
public final class Outcome {

  /** The {@link BytesCipher} or the first array, or {@code null}. */
  public final Object dropSource;
  /** The {@link KeyedPrimitive} or the second array, or {@code null}. */
  public final Object dragTarget;

  /**
   * Creates a new instance holding a {@link BytesCipher}.
   *
   * @param dropSource The held value.
   */
  public Outcome(BytesCipher dropSource) {
    // Only the first field is set, so a null second field tells this form apart from the others.
    this.dropSource = dropSource;
    this.dragTarget = null;
  }

  /**
   * Creates a new instance holding a {@link KeyedPrimitive}.
   *
   * @param dragTarget The held value.
   */
  public Outcome(KeyedPrimitive dragTarget) {
    this.dropSource = null;
    this.dragTarget = dragTarget;
  }

  /**
   * Creates a new instance holding two arrays.
   *
   * @param paletteResourceIds The first array.
   * @param swatchResourceIds The second array.
   */
  public Outcome(long[] paletteResourceIds, long[] swatchResourceIds) {
    // Both fields hold arrays here, so readers must check the runtime type before casting either
    // field.
    this.dropSource = paletteResourceIds;
    this.dragTarget = swatchResourceIds;
  }
}
