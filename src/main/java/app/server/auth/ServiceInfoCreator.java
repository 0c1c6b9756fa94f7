/*
 * Decodes a ServiceInfo from a Parcel. It reads the object header to get the end position, then
 * reads tagged fields until that position and passes the nine collected values to the ServiceInfo
 * constructor. Fields 1 to 3 are ints, 4 and 5 are longs, 6 and 7 are strings, and 8 and 9 are
 * ints. Missing fields keep their defaults, and unknown numbers are skipped.
 */
package app.server.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ServiceInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int e = ParcelReader.readObjectHeader(parcel);
        long j1 = 0L;
        long j2 = 0L;
        String category = null;
        String name = null;
        int version = 0;
        int flags1 = 0;
        int flags2 = 0;
        int flags3 = 0;
        // chunk defaults to -1 rather than 0, so a parcel without field 9 yields -1.
        int chunk = -1;

        while (parcel.dataPosition() < e) {
            int n = parcel.readInt();
            // As in the other creators, the char cast keeps the field number from the low 16 bits
            // of the tag.
            switch ((char) n) {
                case 1:
                    version = ParcelReader.readIntField(parcel, n);
                    break;
                case 2:
                    flags1 = ParcelReader.readIntField(parcel, n);
                    break;
                case 3:
                    flags2 = ParcelReader.readIntField(parcel, n);
                    break;
                case 4:
                    j1 = ParcelReader.readLongField(parcel, n);
                    break;
                case 5:
                    j2 = ParcelReader.readLongField(parcel, n);
                    break;
                case 6:
                    name = ParcelReader.readString(parcel, n);
                    break;
                case 7:
                    category = ParcelReader.readString(parcel, n);
                    break;
                case 8:
                    flags3 = ParcelReader.readIntField(parcel, n);
                    break;
                case 9:
                    chunk = ParcelReader.readIntField(parcel, n);
                    break;
                default:
                    ParcelReader.skipField(parcel, n);
            }
        }

        ParcelReader.enforceEndPosition(parcel, e);
        // The constructor arguments follow field numbers 1 to 9 in order.
        return new ServiceInfo(version, flags1, flags2, j1, j2, name, category, flags3, chunk);
    }

    @Override
    public final Object[] newArray(int e) {
        return new ServiceInfo[e];
    }
}
