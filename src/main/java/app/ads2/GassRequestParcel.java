/*
 * Carries a GASS request across a binder as a safe parcel with three fields: an int version, a
 * client id and a client token. writeToParcel puts them under ids 1 to 3 and CREATOR reads them
 * back by the same ids, so both sides must keep those ids in step. A field absent from the parcel
 * stays 0 or null in the built object.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelReader;
import app.util3.ParcelWriter;

/**
 * What GassClient asks the GASS service (IGassService, transaction 1) for: the version of the
 * request, the client id and the client token. Field ids 1 to 3 on the binder, in that order.
 */
public final class GassRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GassRequestParcel> CREATOR = new Parcelable.Creator<GassRequestParcel>() {
        @Override
        public GassRequestParcel createFromParcel(Parcel parcel) {
            // readObjectHeader gives the data position where this object ends, and the loop reads
            // one field after another until it reaches that position.
            int end = ParcelReader.readObjectHeader(parcel);
            int versionCode = 0;
            String clientId = null;
            String clientToken = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of each field header are taken as the field id; an id other than
                // 1 to 3 is skipped, so a parcel carrying extra fields still reads.
                switch ((char) header) {
                    case 1:
                        versionCode = ParcelReader.readIntField(parcel, header);
                        break;
                    case 2:
                        clientId = ParcelReader.readString(parcel, header);
                        break;
                    case 3:
                        clientToken = ParcelReader.readString(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            // Confirms that reading stopped at the object's recorded end before the parcel object
            // is built.
            ParcelReader.enforceEndPosition(parcel, end);
            return new GassRequestParcel(versionCode, clientId, clientToken);
        }

        @Override
        public GassRequestParcel[] newArray(int size) {
            return new GassRequestParcel[size];
        }
    };

    public final int versionCode;
    public final String clientId;
    public final String clientToken;

    public GassRequestParcel(int versionCode, String clientId, String clientToken) {
        this.versionCode = versionCode;
        this.clientId = clientId;
        this.clientToken = clientToken;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The mark returned here must be handed to finishHeader after the last field is written.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // Field ids written here must match the cases in the creator's switch, or the reader will
        // skip the value.
        ParcelWriter.writeIntValue(parcel, 1, versionCode);
        ParcelWriter.writeString(parcel, 2, clientId);
        ParcelWriter.writeString(parcel, 3, clientToken);
        ParcelWriter.finishHeader(parcel, header);
    }
}
