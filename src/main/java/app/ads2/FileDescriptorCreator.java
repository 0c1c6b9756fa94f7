/*
 * Rebuilds a FileDescriptorParcel from a parcel. It reads the object header, walks the fields up
 * to the end position that header gives, and keeps only the field with id 2.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class FileDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel pParcel) {
        int iValidateObjectHeader = ParcelReader.readObjectHeader(pParcel);
        ParcelFileDescriptor launcherParcels = null;
        // The field id is the low 16 bits of each field header, taken by the char cast; a header
        // of 0x00050002 gives id 2. Unknown ids are skipped, and if id 2 never appears the
        // descriptor stays null.
        while (pParcel.dataPosition() < iValidateObjectHeader) {
            int iReadChunkHeader = pParcel.readInt();
            switch ((char) iReadChunkHeader) {
                case 2:
                    launcherParcels = ParcelReader.readParcelable(pParcel, iReadChunkHeader, ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(pParcel, iReadChunkHeader);
                    break;
            }
        }
        // Checks that reading stopped at the end position taken from the object header.
        ParcelReader.enforceEndPosition(pParcel, iValidateObjectHeader);
        return new FileDescriptorParcel(launcherParcels);
    }

    @Override
    public final Object[] newArray(int pI) {
        return new FileDescriptorParcel[pI];
    }
}
