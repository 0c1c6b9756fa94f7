package app.stub;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes binder call arguments the way AIDL does.
 */
public final class StubHelper {
    /** The flags the calls are made with: none. */
    public static final int flags = 0;

    private StubHelper() {
    }

    /** Writes an interface as its binder, or null. */
    public static void writeResult(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Reads a parcelable written after a presence int (0 means null). */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
