/*
 * Rebuilds a ViewMapParcelable from a field-tagged parcel. It reads the object's end position,
 * then loops over field headers until it reaches that position, keeping binder fields 1 and 2 and
 * skipping all others; a field that is absent stays null.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class PairCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int objectHeader = ParcelReader.readObjectHeader(parcel);
        IBinder binder = null;
        IBinder binder2 = null;
        IBinder secondValue;
        while (true) {
            // secondValue is refreshed from binder2 at every loop check, so after the loop it
            // holds the last field-2 binder read; a repeated field keeps its last value.
            secondValue = binder2;
            if (parcel.dataPosition() >= objectHeader) {
                break;
            }
            final int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which carry the field id.
            switch ((char)header) {
                default: {
                    ParcelReader.skipField(parcel, header);
                    break;
                }
                case 2: {
                    binder2 = ParcelReader.readBinder(parcel, header);
                    break;
                }
                case 1: {
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.enforceEndPosition(parcel, objectHeader);
        return new ViewMapParcelable(binder, secondValue);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new ViewMapParcelable[size];
    }
}
