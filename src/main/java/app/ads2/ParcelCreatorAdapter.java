/*
 * Parcelable creator that rebuilds a ParcelData from a Parcel and allocates ParcelData arrays of
 * the requested size.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorAdapter implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelData(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelData[i];
    }
}
