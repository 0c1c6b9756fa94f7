/*
 * Rebuilds a Version from a parcel written as a tagged object. It reads the header to find the end
 * position and reads field headers until that point. Fields 1, 2 and 3 become the three ints, and
 * any other field is skipped.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class TripleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readObjectHeader = ParcelReader.readObjectHeader(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int. Fields that are absent stay 0, so
            // a parcel with only field 2 gives Version(0, x, 0).
            char c = (char) readInt;
            if (c == 1) {
                first = ParcelReader.readIntField(parcel, readInt);
            } else if (c == 2) {
                second = ParcelReader.readIntField(parcel, readInt);
            } else if (c != 3) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                third = ParcelReader.readIntField(parcel, readInt);
            }
        }
        ParcelReader.enforceEndPosition(parcel, readObjectHeader);
        return new Version(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Version[size];
    }
}
