/*
 * Parcelable result that carries a version, an optional byte array and a flags value, written as
 * three numbered fields.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ResponseParcel extends app.parcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseParcel> CREATOR = new DataCreator();

    public final int version;
    public final byte[] data;
    public final int flags;

    public ResponseParcel(byte[] data, int version, int flags) {
        this.version = version;
        // A null array stays null; any other array is copied, so later changes to the caller's
        // array do not alter this parcel.
        if (data == null) {
            this.data = null;
        } else {
            this.data = Arrays.copyOf(data, data.length);
        }
        this.flags = flags;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int token = app.util3.ParcelWriter.beginHeader(dest, 20293);
        app.util3.ParcelWriter.writeIntValue(dest, 1, this.version);
        app.util3.ParcelWriter.writeByteArray(dest, 2, this.data);
        app.util3.ParcelWriter.writeIntValue(dest, 3, this.flags);
        // Closing the header with the token from beginHeader completes the field block.
        app.util3.ParcelWriter.finishHeader(dest, token);
    }
}
