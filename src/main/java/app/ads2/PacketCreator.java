/*
 * Parcelable.Creator for ParcelData: it rebuilds one instance from a Parcel through its
 * constructor and allocates typed ParcelData arrays.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class PacketCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }
}
