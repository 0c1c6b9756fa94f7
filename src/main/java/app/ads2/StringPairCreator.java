/*
 * Parcelable creator that rebuilds a StringPair from a field-tagged parcel. It reads field headers
 * until the object's end position, keeps the strings tagged 1 and 2, and skips every other field.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class StringPairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String stringPart1 = null;
        String stringPart2 = null;
        // The returned end position bounds the loop below and is checked again after it.
        int validateObjectHeader = ParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, while the full
            // header is still passed to the reader calls.
            switch ((char) readInt) {
                case 1:
                    stringPart1 = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    stringPart2 = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // The loop may stop past the end position if a field overruns it, so the final position is
        // handed to enforceEndPosition.
        ParcelReader.enforceEndPosition(parcel, validateObjectHeader);
        // Either string stays null when its tag is absent from the parcel.
        return new StringPair(stringPart1, stringPart2);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array factory required by Parcelable.Creator; its elements start null.
        return new StringPair[size];
    }
}
