/*
 * Android Parcelable creator that rebuilds SchemeData2 objects from a Parcel and allocates typed
 * arrays for them.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator5 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SchemeData2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SchemeData2[size];
    }
}
