/*
 * Rebuilds a ParcelableRecord from a Parcel written as a length-bounded series of tagged fields.
 * It reads fields in any order until the end position found from the header, stores each by its
 * id, skips unknown ids, and then checks that reading stopped exactly at that end.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class MetadataParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableRecord[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is used as the absolute end position of this object's data, and the
        // loop stops there.
        int readObjectHeader = ParcelReader.readObjectHeader(parcel);
        Bundle bundle = null;
        byte[] bytes = null;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        int i = 0;
        boolean z = false;
        while (parcel.dataPosition() < readObjectHeader) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header pick the field; a header of 0x00100003 selects
            // case 3.
            switch ((char) header) {
                case 1:
                    firstString = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    i = ParcelReader.readIntField(parcel, header);
                    break;
                case 3:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 4:
                    bytes = ParcelReader.readByteArray(parcel, header);
                    break;
                case 5:
                    z = ParcelReader.readBooleanField(parcel, header);
                    break;
                case 6:
                    secondString = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    thirdString = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets records carrying extra fields still be read.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.enforceEndPosition(parcel, readObjectHeader);
        // Fields missing from the parcel keep their defaults (null, 0 or false); if an id appears
        // twice, the last value read is the one kept.
        return new ParcelableRecord(firstString, i, bundle, bytes, z, secondString, thirdString);
    }
}
