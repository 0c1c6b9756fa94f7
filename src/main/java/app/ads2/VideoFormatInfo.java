package app.ads2;

/**
 * Holds six integer values and a float ratio.
 */
public final class VideoFormatInfo {

  public final int width;
  public final int height;
  public final int bitrate;
  public final int maxInputSize;
  public final int channels;
  public final int sampleRate;
  public final float pixelAspectRatio;

  /**
   * Creates a new instance with the given parameters.
   */
  public VideoFormatInfo(
      int width,
      int height,
      int bitrate,
      int maxInputSize,
      int channels,
      int sampleRate,
      float pixelAspectRatio) {
    // Values are stored as given, with no range checks.
    this.width = width;
    this.height = height;
    this.bitrate = bitrate;
    this.maxInputSize = maxInputSize;
    this.channels = channels;
    this.sampleRate = sampleRate;
    this.pixelAspectRatio = pixelAspectRatio;
  }
}
