package binder;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes binder values into a request parcel.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Writes the interface's binder, or a null binder when the interface is null.
     */
    public static void writeInterface(Parcel parcel, IInterface iface) {
        if (iface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iface.asBinder());
        }
    }
}
