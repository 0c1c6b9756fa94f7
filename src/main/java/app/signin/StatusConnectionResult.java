/*
 * Pairs an int status code with an optional AccountRequest. ConnectionResultCreator is its CREATOR
 * and reads back what writeToParcel writes.
 */
package app.signin;

import app.parcel.AbstractSafeParcelable;
import app.server.auth.AccountRequest;
import app.util3.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusConnectionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusConnectionResult> CREATOR = new ConnectionResultCreator();
    public final AccountRequest connectionResult;
    public final int statusCode;

    public StatusConnectionResult(int num, AccountRequest connectionResult) {
        this.statusCode = num;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int num) {
        // Status goes out as id 1 and the request as id 2. These ids must stay in step with
        // ConnectionResultCreator's switch, or decoding fills the wrong fields.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeIntValue(parcel, 1, this.statusCode);
        ParcelWriter.writeParcelable(parcel, 2, this.connectionResult, num);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
