package app.ads2;

/**
 * Holds six integer values and a float ratio.
 */
public final class VideoFormatInfo {

  public final int profile;
  public final int constraints;
  public final int level;
  public final int seqParameterSetId;
  public final int width;
  public final int height;
  public final float pixelAspectRatio;

  /**
   * Creates a new instance with the given parameters.
   */
  public VideoFormatInfo(
      int profile,
      int constraints,
      int level,
      int seqParameterSetId,
      int width,
      int height,
      float pixelAspectRatio) {
    // Values are stored as given, with no range checks.
    this.profile = profile;
    this.constraints = constraints;
    this.level = level;
    this.seqParameterSetId = seqParameterSetId;
    this.width = width;
    this.height = height;
    this.pixelAspectRatio = pixelAspectRatio;
  }
}
