/*
 * Rebuilds a Status from a parcel. It reads the object header for the end position, then walks the
 * fields until it reaches that position, dispatching on the low 16 bits of each field header. Ids
 * 1, 2, 3, 4 and 1000 map to constructor arguments, and unknown ids are skipped. The end position
 * is checked before the Status is built.
 */
package api.result;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import common.ConnectionResult;

import app.parcel.ParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel androidContext) {
        int androidContext2 = ParcelReader.readObjectHeader(androidContext);
        String roomPopup = null;
        PendingIntent androidService = null;
        ConnectionResult statusCodes = null;
        int message = 0;
        int formId = 0;
        while (androidContext.dataPosition() < androidContext2) {
            int roomPopup2 = androidContext.readInt();
            switch ((char) roomPopup2) {
                case 1:
                    // Field 1 fills formId, the second constructor argument, while field 1000
                    // fills message, the first.
                    formId = ParcelReader.readIntField(androidContext, roomPopup2);
                    break;
                case 2:
                    roomPopup = ParcelReader.readString(androidContext, roomPopup2);
                    break;
                case 3:
                    // Nested objects are read with their own CREATOR, so a PendingIntent and a
                    // ConnectionResult are each rebuilt within the field's bounds.
                    androidService = ParcelReader.readParcelable(androidContext, roomPopup2, PendingIntent.CREATOR);
                    break;
                case 4:
                    statusCodes = ParcelReader.readParcelable(androidContext, roomPopup2, ConnectionResult.CREATOR);
                    break;
                case 1000:
                    message = ParcelReader.readIntField(androidContext, roomPopup2);
                    break;
                default:
                    ParcelReader.skipField(androidContext, roomPopup2);
                    break;
            }
        }
        ParcelReader.enforceEndPosition(androidContext, androidContext2);
        // Fields absent from the parcel keep their defaults, 0 for the ints and null for the
        // objects, for example a parcel with only field 1 set to 8 gives Status(0, 8, null, null,
        // null).
        return new Status(message, formId, roomPopup, androidService, statusCodes);
    }

    @Override
    public Object[] newArray(int roomPopup) {
        return new Status[roomPopup];
    }
}
