/*
 * A parcelable sign-in result. writeToParcel lays out the status, connection result and response
 * as numbered fields, and AuthResultCreator reads them back by the same numbers.
 */
package app.signin;

import app.parcel.AbstractSafeParcelable;
import app.server.auth.Response;
import app.util3.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a status code, a common.ConnectionResult and a Response. The creator leaves either
 * object null when its field is absent.
 */
public final class AuthResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthResult> CREATOR = new AuthResultCreator();
    public final common.ConnectionResult account;
    public final Response extraData;
    public final int statusCode;

    public AuthResult(int num, common.ConnectionResult account2, Response extraData2) {
        this.statusCode = num;
        this.account = account2;
        this.extraData = extraData2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int num) {
        // Fields are written as ids 1, 2 and 3. AuthResultCreator's switch matches these ids, so
        // changing an id or its type breaks decoding. The position returned by beginHeader must be
        // handed to finishHeader after every field is written.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeIntValue(parcel, 1, this.statusCode);
        ParcelWriter.writeParcelable(parcel, 2, this.account, num);
        ParcelWriter.writeParcelable(parcel, 3, this.extraData, num);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
