/*
 * Immutable value holding a capture frame rate and a temporal layer count, which can be written to
 * an Android Parcel and rebuilt from one. writeToParcel writes the float and then the int. The
 * Parcel constructor reads them back in that same order, so the two methods must change together.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** A smta box. */
public final class CaptureFrameRateInfo implements ParcelableSink {

  /** The capture frame rate. */
  public final float captureFrameRate;

  /** The temporal layer count of the video encoding. */
  public final int temporalLayerCount;

  public CaptureFrameRateInfo(float captureFrameRate, int temporalLayerCount) {
    this.captureFrameRate = captureFrameRate;
    this.temporalLayerCount = temporalLayerCount;
  }

  public CaptureFrameRateInfo(Parcel in) {
    captureFrameRate = in.readFloat();
    temporalLayerCount = in.readInt();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    CaptureFrameRateInfo other = (CaptureFrameRateInfo) obj;

    // Both fields must match exactly, and the float is compared with the primitive == operator.
    return captureFrameRate == other.captureFrameRate
        && temporalLayerCount == other.temporalLayerCount;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + Float.valueOf(captureFrameRate).hashCode();
    result = 31 * result + temporalLayerCount;
    return result;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeFloat(captureFrameRate);
    dest.writeInt(temporalLayerCount);
  }

  /**
   * Empty, so passing this object to a builder adds nothing.
   */
  @Override
  public void accept(MediaMetadataBuilder builder) {}

  public static final Parcelable.Creator<CaptureFrameRateInfo> CREATOR =
      new ParcelableFloatCreator();

  @Override
  public String toString() {
    // The layer count is printed under the label svcTemporalLayerCount, not under the field's
    // name.
    return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount=" +
        temporalLayerCount;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
