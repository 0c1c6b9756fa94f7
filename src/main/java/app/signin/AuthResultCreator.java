/*
 * Rebuilds an AuthResult from a parcel by walking its tagged fields up to the end position that
 * the object header gives.
 */
package app.signin;

import app.parcel.ParcelReader;
import app.server.auth.Response;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Response extraData = null;
        int num = ParcelReader.readObjectHeader(parcel);
        int num2 = 0;
        common.ConnectionResult connectionResult = null;
        // Each field starts with an int header. The char cast takes its low 16 bits to pick the
        // field, and the full header goes to the reader. Unknown ids are skipped, so extra fields
        // don't stop decoding. Absent fields leave the status at 0 and the objects null.
        while (parcel.dataPosition() < num) {
            int temp = parcel.readInt();
            switch (((char) temp)) {
                case 1:
                    num2 = ParcelReader.readIntField(parcel, temp);
                    break;
                case 2:
                    connectionResult = ParcelReader.readParcelable(parcel, temp, common.ConnectionResult.CREATOR);
                    break;
                case 3:
                    extraData = ParcelReader.readParcelable(parcel, temp, Response.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, temp);
                    break;
            }
        }
        // Hands the end position to enforceEndPosition once the loop has consumed every field,
        // before the result is built.
        ParcelReader.enforceEndPosition(parcel, num);
        return new AuthResult(num2, connectionResult, extraData);
    }

    @Override
    public final Object[] newArray(int num) {
        return new AuthResult[num];
    }
}
