/*
 * Rebuilds a Scope from a parcel. It reads the object header to get the end position, then loops
 * over the fields until that position. Field 1 is read as an int, field 2 as a string, and any
 * other field is skipped. Finally it checks that the end position was reached before constructing
 * the Scope.
 */
package api.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.parcel.ParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel androidContext) {
        int androidContext2 = ParcelReader.readObjectHeader(androidContext);
        String roomPopup = null;
        int message = 0;
        while (androidContext.dataPosition() < androidContext2) {
            int roomPopup2 = androidContext.readInt();
            // The (char) cast keeps the low 16 bits of the field header, and the switch compares
            // those bits with the field ids.
            switch ((char) roomPopup2) {
                case 1:
                    message = ParcelReader.readIntField(androidContext, roomPopup2);
                    break;
                case 2:
                    roomPopup = ParcelReader.readString(androidContext, roomPopup2);
                    break;
                default:
                    ParcelReader.skipField(androidContext, roomPopup2);
                    break;
            }
        }
        ParcelReader.enforceEndPosition(androidContext, androidContext2);
        return new Scope(message, roomPopup);
    }

    @Override
    public Object[] newArray(int roomPopup) {
        // Returns an array of nulls with the requested length, as Parcelable.Creator requires.
        return new Scope[roomPopup];
    }
}
