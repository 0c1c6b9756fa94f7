/*
 * Parcelable creator that rebuilds a ParcelEntry through its Parcel constructor and allocates
 * typed ParcelEntry arrays.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new ParcelEntry(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelEntry[size];
    }
}
