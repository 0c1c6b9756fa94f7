/*
 * Rebuilds a ResultParcel from a field-tagged parcel. The object header gives the end position,
 * and each field header is read and dispatched on its id until that position. Id 1 is the result
 * code, ids 2 and 3 are strings, and absent fields keep 0 or null.
 */
package app.ads2;

import app.parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator
        implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new ResultParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String errorMessage = null;
        String arg2 = null;
        int resultCode = 0;
        int parentHeader = ParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < parentHeader) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    resultCode = ParcelReader.readIntField(parcel, header);
                    break;
                case 2:
                    errorMessage = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    arg2 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Fields with other ids are skipped so they don't stop the parse.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }

        ParcelReader.enforceEndPosition(parcel, parentHeader);
        return new ResultParcel(resultCode, errorMessage, arg2);
    }
}
