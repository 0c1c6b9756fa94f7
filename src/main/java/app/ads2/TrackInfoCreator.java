/*
 * Rebuilds TrackInfo objects from a Parcel laid out as an object header followed by tagged fields.
 * createFromParcel reads the header to get the end offset, loops over field headers filling six
 * ints and one string by id, and checks the end position before constructing the result. Fields
 * that never appear keep 0 or null.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class TrackInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        // The value returned here serves as the end offset that bounds the field loop.
        int major = ParcelReader.readObjectHeader(parcel);
        int bufferSize = 0;
        int bitrate = 0;
        int width = 0;
        int height = 0;
        int sampleRate = 0;
        int sampleSize = 0;
        String str = null;
        while (parcel.dataPosition() < major) {
            int current = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id, e.g. id 3 fills width
            // and id 5 the string.
            switch ((char) current) {
                case 1:
                    bufferSize = ParcelReader.readIntField(parcel, current);
                    break;
                case 2:
                    bitrate = ParcelReader.readIntField(parcel, current);
                    break;
                case 3:
                    width = ParcelReader.readIntField(parcel, current);
                    break;
                case 4:
                    height = ParcelReader.readIntField(parcel, current);
                    break;
                case 5:
                    str = ParcelReader.readString(parcel, current);
                    break;
                case 6:
                    sampleRate = ParcelReader.readIntField(parcel, current);
                    break;
                case 7:
                    sampleSize = ParcelReader.readIntField(parcel, current);
                    break;
                default:
                    // Fields with unknown ids are skipped along with their data, so extra fields
                    // don't stop parsing.
                    ParcelReader.skipField(parcel, current);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset taken from the header.
        ParcelReader.enforceEndPosition(parcel, major);
        return new TrackInfo(bufferSize, bitrate, width, height, sampleRate, sampleSize, str);
    }

    @Override // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        // Typed array creation, with every slot null.
        return new TrackInfo[size];
    }
}
