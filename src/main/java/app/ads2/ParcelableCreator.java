/*
 * Rebuilds ServiceConnectionRecord objects from a Parcel and supplies typed arrays of them, as the
 * Parcelable creator contract requires.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new ServiceConnectionRecord(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ServiceConnectionRecord[size];
  }
}
