/*
 * An immutable speed and pitch pair, with a shared 1x/1x DEFAULT instance. Equality and hashing
 * use both floats exactly.
 */
package app.ads2;

import java.util.Locale;

public final class PlaybackParameters {
  public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

  public final float speed;
  public final float pitch;
  public final int scaledUsPerMs;

  public PlaybackParameters(float speed, float pitch) {
    // speed > 0 is false for zero, negative values and NaN, so each of these fails the check.
    AdUtils2.checkArgument(speed > 0);
    AdUtils2.checkArgument(pitch > 0);
    this.speed = speed;
    this.pitch = pitch;
    // This is the speed times 1000, rounded. For example, speed 1.5 gives 1500 and speed 0.0004
    // gives 0.
    scaledUsPerMs = Math.round(speed * 1000f);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    PlaybackParameters otherPlaybackParameters = (PlaybackParameters) other;
    return speed == otherPlaybackParameters.speed && pitch == otherPlaybackParameters.pitch;
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Raw bits match the exact == comparison in equals, because the check above already excludes
    // -0.0 and NaN.
    result = 31 * result + Float.floatToRawIntBits(speed);
    result = 31 * result + Float.floatToRawIntBits(pitch);
    return result;
  }

  @Override
  public String toString() {
    // Both values are shown with two decimals, so DEFAULT prints as
    // "PlaybackParameters(speed=1.00, pitch=1.00)".
    return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
  }
}
