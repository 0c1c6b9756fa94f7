/*
 * Rebuilds LoadOptions from a parcel by walking field headers up to the object's end position,
 * then handing the five collected values to the constructor.
 */
package app.server.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Reads LoadOptions: ids 1 to 5 as its writeToParcel writes them; unknown ids are skipped.
 */
public final class LoadOptionsCreator implements Parcelable.Creator<LoadOptions> {
    @Override
    public final LoadOptions createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Defaults kept when the parcel lacks a field; a repeated id overwrites the value read
        // earlier.
        int version = 0;
        boolean autoLogin = false;
        boolean forceRefresh = false;
        int maxAge = 0;
        int minAge = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the header's low 16 bits, which the switch treats as the field id;
            // for example header 0x00040003 selects case 3.
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readIntField(parcel, header);
                    break;
                case 2:
                    autoLogin = ParcelReader.readBooleanField(parcel, header);
                    break;
                case 3:
                    forceRefresh = ParcelReader.readBooleanField(parcel, header);
                    break;
                case 4:
                    maxAge = ParcelReader.readIntField(parcel, header);
                    break;
                case 5:
                    minAge = ParcelReader.readIntField(parcel, header);
                    break;
                default:
                    // Skipping moves past the unknown field so the loop stays aligned on the next
                    // header.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.enforceEndPosition(parcel, end);
        return new LoadOptions(version, autoLogin, forceRefresh, maxAge, minAge);
    }

    @Override
    public final LoadOptions[] newArray(int size) {
        return new LoadOptions[size];
    }
}
