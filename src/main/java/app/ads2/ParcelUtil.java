package app.ads2;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers for the binder proxies and stubs: a nullable Parcelable travels as a 0/1 flag
 * followed by its contents, an interface as its binder (null stays null), and a stub checks after
 * reading that the whole request was consumed.
 */
public final class ParcelUtil {
    public static final ClassLoader classLoader = ParcelUtil.class.getClassLoader();
    public static final ClassLoader CLASS_LOADER = classLoader;

    private ParcelUtil() {
    }

    /** Reads the 0/1 flag and, for 1, the object through the creator; 0 gives null. */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /** Writes 0 for null, otherwise 1 and the object's contents. */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    /** The same name used for an interface argument: writes the interface's binder, or null. */
    public static void writeParcelable(Parcel parcel, IInterface iInterface) {
        writeStrongInterface(parcel, iInterface);
    }

    public static void writeEmpty(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }

    public static void writeEmptyParcelable(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }

    public static void writeBundle(Parcel parcel, Parcelable bundle) {
        writeParcelable(parcel, bundle);
    }

    public static void writeItem(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }

    public static void write(Parcel parcel, Parcelable parcelable) {
        writeParcelable(parcel, parcelable);
    }

    public static void writeIntent(Parcel parcel, Parcelable intent) {
        writeParcelable(parcel, intent);
    }

    /** Writes the interface's binder, or null for a null interface. */
    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    public static void writeBinderInterface(Parcel parcel, IInterface iInterface) {
        writeStrongInterface(parcel, iInterface);
    }

    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        writeStrongInterface(parcel, iInterface);
    }

    public static void writeWrapper(Parcel parcel, IInterface iInterface) {
        writeStrongInterface(parcel, iInterface);
    }

    public static void writeStrongBinder(Parcel parcel, IInterface iInterface) {
        writeStrongInterface(parcel, iInterface);
    }

    public static void writeTyped(Parcel parcel, IInterface iInterface) {
        writeStrongInterface(parcel, iInterface);
    }

    public static void writeTo(Parcel parcel, IInterface iInterface) {
        writeStrongInterface(parcel, iInterface);
    }

    public static void writeContextTo(Parcel parcel, IInterface iInterface) {
        writeStrongInterface(parcel, iInterface);
    }

    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        writeStrongInterface(parcel, iInterface);
    }

    /** Throws when the parcel still holds unread data. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }

    public static void checkEnd(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void finishRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkConsumed(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void finishReading(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkNoRemaining(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkParcelEnd(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void enforceEnd(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void consume(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void skipHeader(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }
}
