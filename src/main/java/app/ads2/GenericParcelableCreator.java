/*
 * Parcelable.Creator that rebuilds ParcelableTrack objects through the Parcel constructor and
 * allocates ParcelableTrack arrays of the requested size.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericParcelableCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel source) {
    return new ParcelableTrack(source);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableTrack[size];
  }

}
