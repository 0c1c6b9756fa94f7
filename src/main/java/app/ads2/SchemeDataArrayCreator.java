package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a SchemeDataArray (DRM init data) from a parcel.
 */
public final class SchemeDataArrayCreator implements Parcelable.Creator<SchemeDataArray> {
    @Override
    public final SchemeDataArray createFromParcel(Parcel parcel) {
        return new SchemeDataArray(parcel);
    }

    @Override
    public final SchemeDataArray[] newArray(int size) {
        return new SchemeDataArray[size];
    }
}
