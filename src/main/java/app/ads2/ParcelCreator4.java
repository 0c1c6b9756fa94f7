/*
 * Rebuilds ChapterFrame objects by handing the Parcel to the ChapterFrame constructor, and
 * allocates ChapterFrame arrays.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@link Parcelable.Creator} for {@link ChapterFrame}s.
 */
public final class ParcelCreator4 implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    return new ChapterFrame(in);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ChapterFrame[size];
  }
}
