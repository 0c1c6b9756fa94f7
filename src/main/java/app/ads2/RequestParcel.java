package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

/**
 * The request sent to the GASS service: three ints (field ids 1, 2 and 5) and two strings
 * (field ids 3 and 4), read back by RequestParcelCreator2.
 */
public final class RequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestParcel> CREATOR = new RequestParcelCreator2();

    public final int version;
    public final int requestType;
    public final int clientVersion;
    public final String packageName;
    public final String clientKey;

    public RequestParcel(int version, int requestType, int clientVersion, String packageName, String clientKey) {
        this.version = version;
        this.requestType = requestType;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.clientKey = clientKey;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids must match what CREATOR reads back.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeIntValue(parcel, 1, this.version);
        ParcelWriter.writeIntValue(parcel, 2, this.requestType);
        ParcelWriter.writeString(parcel, 3, this.packageName);
        ParcelWriter.writeString(parcel, 4, this.clientKey);
        ParcelWriter.writeIntValue(parcel, 5, this.clientVersion);
        ParcelWriter.finishHeader(parcel, header);
    }
}
