/*
 * Rebuilds a NamedBundle2 from a parcel by reading an object header that gives the end position,
 * then looping over tagged fields until that position. Field 1 becomes the string, field 2 becomes
 * the bundle, and any other id is skipped. Once the loop ends, the end position is passed to
 * enforceEndPosition. newArray supplies typed arrays to the Parcelable framework.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new NamedBundle2[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = app.parcel.ParcelReader.readObjectHeader(parcel);
        String str = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char c = (char) readInt;
            if (c == 1) {
                str = app.parcel.ParcelReader.readString(parcel, readInt);
            } else if (c != 2) {
                // Unknown ids are skipped rather than rejected, so the loop still advances to the
                // end.
                app.parcel.ParcelReader.skipField(parcel, readInt);
            } else {
                bundle = app.parcel.ParcelReader.readBundle(parcel, readInt);
            }
        }
        app.parcel.ParcelReader.enforceEndPosition(parcel, end);
        // A field missing from the parcel stays null in the result.
        return new NamedBundle2(bundle, str);
    }
}
