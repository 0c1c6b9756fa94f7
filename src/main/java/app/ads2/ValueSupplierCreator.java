/*
 * Lets Android rebuild a ValueSupplier from a Parcel through its Parcel constructor and allocate
 * ValueSupplier arrays of a requested size.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for ValueSupplier.
 */
public final class ValueSupplierCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ValueSupplier(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ValueSupplier[size];
    }
}
