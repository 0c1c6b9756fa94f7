/*
 * Rebuilds an EventParams from a parcel written as tagged fields: it reads up to the object's end
 * position, keeps field 2 as a Bundle and skips every other field.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Parcelable creator for {@link EventParams} objects.
 */
public final class BundleWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size = ParcelReader.readObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < size) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. If field 2 never
            // appears, the bundle stays null.
            if ((char) header != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                bundle = ParcelReader.readBundle(parcel, header);
            }
        }
        ParcelReader.enforceEndPosition(parcel, size);
        return new EventParams(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EventParams[size];
    }
}
