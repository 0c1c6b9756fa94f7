/*
 * Rebuilds a Response from parcel fields: 1 is the status code, 2 a binder, 3 a ConnectionResult,
 * and 4 and 5 booleans. Absent fields keep 0, null or false, and unknown ones go to skipField.
 */
package app.server.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ResponseCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int headerPosition = ParcelReader.readObjectHeader(parcel);
    boolean keepScreenOn = false;
    boolean enable = false;

    IBinder config = null;
    common.ConnectionResult connectionResult = null;
    int statusCode = 0;

    while (parcel.dataPosition() < headerPosition) {
        int header = parcel.readInt();
        // The char cast keeps the header's low 16 bits as the field number, so 0x00100003 selects
        // case 3.
        switch ((char)header) {
        default:
            ParcelReader.skipField(parcel, header);
            break;

        case 1: // '\001'
            statusCode = ParcelReader.readIntField(parcel, header);
            break;

        case 2: // '\002'
            config = ParcelReader.readBinder(parcel, header);
            break;

        case 3: // '\003'
            connectionResult = ParcelReader.readParcelable(parcel, header, common.ConnectionResult.CREATOR);
            break;

        case 4: // '\004'
            keepScreenOn = ParcelReader.readBooleanField(parcel, header);
            break;

        case 5: // '\005'
            enable = ParcelReader.readBooleanField(parcel, header);
            break;
        }
    }
    // Checks that reading stopped at the end position from the header before the Response is
    // built.
    ParcelReader.enforceEndPosition(parcel, headerPosition);
    return new Response(statusCode, config, connectionResult, keepScreenOn, enable);
  }

  @Override
  public final Object[] newArray(int i) {
    return new Response[i];
  }
}
