/*
 * Decodes a TelemetryData from a Parcel by reading the object header for the end position and then
 * the tagged fields up to it. Field 1 is a nested LoadOptions, 2 and 3 are booleans, 4 and 6 are
 * int arrays, and 5 is an int. Unknown fields are skipped, and absent ones stay null, false or 0.
 */
package app.server.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class TelemetryDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean disableAutoSignIn = false;
        int e = ParcelReader.readObjectHeader(parcel);
        int[] allowedOrigins = null;
        int defaultOrientation = 0;
        int[] preferredOrientations = null;
        LoadOptions options = null;
        boolean allowBackground = false;

        while (parcel.dataPosition() < e) {
            int n = parcel.readInt();
            switch ((char) n) {
                case 1:
                    options = ParcelReader.readParcelable(parcel, n, LoadOptions.CREATOR);
                    break;
                case 2:
                    allowBackground = ParcelReader.readBooleanField(parcel, n);
                    break;
                case 3:
                    disableAutoSignIn = ParcelReader.readBooleanField(parcel, n);
                    break;
                case 4:
                    // For an array field, the size read from the tag is the field's byte length. A
                    // size of zero gives a null array. Otherwise createIntArray reads the array
                    // and the position is then set to the field start plus that size, which skips
                    // any bytes left in the field.
                    int l = ParcelReader.readSize(parcel, n);
                    int i1 = parcel.dataPosition();
                    if (l == 0) {
                        allowedOrigins = null;
                        break;
                    } else {
                        allowedOrigins = parcel.createIntArray();
                        parcel.setDataPosition(i1 + l);
                        break;
                    }
                case 5:
                    defaultOrientation = ParcelReader.readIntField(parcel, n);
                    break;
                case 6:
                    // Field 6 is decoded exactly like field 4.
                    int idx = ParcelReader.readSize(parcel, n);
                    int i2 = parcel.dataPosition();
                    if (idx == 0) {
                        preferredOrientations = null;
                        break;
                    } else {
                        preferredOrientations = parcel.createIntArray();
                        parcel.setDataPosition(i2 + idx);
                        break;
                    }
                default:
                    ParcelReader.skipField(parcel, n);
            }
        }

        ParcelReader.enforceEndPosition(parcel, e);
        // The constructor receives the six values in field order 1 to 6.
        return new TelemetryData(options, allowBackground, disableAutoSignIn, allowedOrigins, defaultOrientation, preferredOrientations);
    }

    @Override
    public final Object[] newArray(int e) {
        return new TelemetryData[e];
    }
}
