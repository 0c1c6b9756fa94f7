/*
 * Rebuilds a ParcelData from a parcel written as a header-prefixed list of fields. The object
 * header gives the end position, and each field header selects a field by id: 1 is a string, and 2
 * and 3 are string arrays. Unknown ids are skipped, absent fields stay null, and a repeated id
 * keeps the last value read.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readObjectHeader(parcel);
        String str = null;
        String[] str2 = null;
        String[] str3 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the field id is kept in the low 16 bits of the header
            char fieldId = (char) readHeader;
            if (fieldId == 1) {
                str = ParcelReader.readString(parcel, readHeader);
            } else if (fieldId == 2) {
                str2 = ParcelReader.readStringArray(parcel, readHeader);
            } else if (fieldId != 3) {
                ParcelReader.skipField(parcel, readHeader);
            } else {
                str3 = ParcelReader.readStringArray(parcel, readHeader);
            }
        }
        ParcelReader.enforceEndPosition(parcel, validateObjectHeader);
        return new ParcelData(str, str2, str3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelData[i];
    }
}
