/*
 * Decodes a StatusConnectionResult from the status code and optional AccountRequest that its
 * writeToParcel writes. It uses the same tagged-field loop as the other creators here.
 */
package app.signin;

import app.parcel.ParcelReader;
import app.server.auth.AccountRequest;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        AccountRequest connectionResult = null;
        int num = ParcelReader.readObjectHeader(parcel);
        int num3 = 0;
        // Id 1 fills the status and id 2 the AccountRequest, and other ids are skipped. If the
        // parcel lacks a field, the status stays 0 or the request stays null.
        while (parcel.dataPosition() < num) {
            int temp = parcel.readInt();
            switch (((char) temp)) {
                case 1:
                    num3 = ParcelReader.readIntField(parcel, temp);
                    break;
                case 2:
                    connectionResult = ParcelReader.readParcelable(parcel, temp, AccountRequest.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, temp);
                    break;
            }
        }
        ParcelReader.enforceEndPosition(parcel, num);
        return new StatusConnectionResult(num3, connectionResult);
    }

    @Override
    public final Object[] newArray(int num) {
        return new StatusConnectionResult[num];
    }
}
