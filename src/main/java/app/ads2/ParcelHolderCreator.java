/*
 * Parcelable.Creator for SchemeData: createFromParcel leaves all reading to the SchemeData(Parcel)
 * constructor, and newArray returns a null-filled array of the requested length.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHolderCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SchemeData(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SchemeData[i];
    }
}
