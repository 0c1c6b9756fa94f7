package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

/**
 * A version number and a byte blob sent over binder as a safe parcel under field ids 1 and 2 (read
 * back by ParcelCreator2).
 */
public final class BlobParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator2();

    public final int version;
    public final byte[] data;

    public BlobParcel(int version, byte[] data) {
        this.version = version;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeIntValue(parcel, 1, this.version);
        ParcelWriter.writeByteArray(parcel, 2, this.data);
        ParcelWriter.finishHeader(parcel, header);
    }
}
