package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

/**
 * A file descriptor sent over binder as a safe parcel under field id 2 (read back by
 * FileDescriptorCreator).
 */
public final class FileDescriptorParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new FileDescriptorCreator();

    public final ParcelFileDescriptor fileDescriptor;

    public FileDescriptorParcel(ParcelFileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.fileDescriptor, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
