/*
 * Rebuilds a RequestParcel from what RequestParcel.writeToParcel wrote: the object header gives
 * the end position, then each field is read by its id until that position, and the values found
 * become the new parcel.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class RequestParcelCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        int readObjectHeader = ParcelReader.readObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the field header, which hold the field id.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    i3 = ParcelReader.readIntField(parcel, readInt);
                    break;
                // Unknown ids are skipped, so extra fields do no harm; any field that is missing
                // stays 0 or null.
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.enforceEndPosition(parcel, readObjectHeader);
        // The constructor takes version, requestType, clientVersion, so field 5 goes third even
        // though it is written last.
        return new RequestParcel(i, i2, i3, str, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RequestParcel[i];
    }
}
