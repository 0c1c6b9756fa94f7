/*
 * Carries the answer to a certificate check across a binder as a parcel of id-tagged fields.
 * writeToParcel writes the four fields with their ids inside one object header, and CREATOR reads
 * the fields back by id in whatever order they arrive. Fields that never appear keep the defaults
 * false, null, 0 and 0, and ids other than 1 to 4 are skipped.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelReader;
import app.util3.ParcelWriter;

/**
 * The certificate status of a package: whether it passed (id 1), an error message (id 2) and
 * the status values (ids 3 and 4).
 */
public final class CertificateResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CertificateResponse> CREATOR = new Parcelable.Creator<CertificateResponse>() {
        @Override
        public CertificateResponse createFromParcel(Parcel parcel) {
            // readObjectHeader gives the end position of this object's data; the loop reads field
            // headers until that position is reached.
            int end = ParcelReader.readObjectHeader(parcel);
            boolean result = false;
            String errorMessage = null;
            int statusValue = 0;
            int firstPartyStatusValue = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Casting to char keeps only the low 16 bits of the header, and those are compared
                // with the field ids; the full header is still passed on to each read.
                switch ((char) header) {
                    case 1:
                        result = ParcelReader.readBooleanField(parcel, header);
                        break;
                    case 2:
                        errorMessage = ParcelReader.readString(parcel, header);
                        break;
                    case 3:
                        statusValue = ParcelReader.readIntField(parcel, header);
                        break;
                    case 4:
                        firstPartyStatusValue = ParcelReader.readIntField(parcel, header);
                        break;
                    default:
                        // Skipping moves the position past an unknown field, so the next readInt
                        // lands on the following field's header.
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            // Checks that reading stopped exactly at end before the response is built.
            ParcelReader.enforceEndPosition(parcel, end);
            return new CertificateResponse(result, errorMessage, statusValue, firstPartyStatusValue);
        }

        @Override
        public CertificateResponse[] newArray(int size) {
            return new CertificateResponse[size];
        }
    };

    public final boolean result;
    public final String errorMessage;
    public final int statusValue;
    public final int firstPartyStatusValue;

    public CertificateResponse(boolean result, String errorMessage, int statusValue, int firstPartyStatusValue) {
        this.result = result;
        this.errorMessage = errorMessage;
        this.statusValue = statusValue;
        this.firstPartyStatusValue = firstPartyStatusValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, result);
        ParcelWriter.writeString(parcel, 2, errorMessage);
        ParcelWriter.writeIntValue(parcel, 3, statusValue);
        ParcelWriter.writeIntValue(parcel, 4, firstPartyStatusValue);
        ParcelWriter.finishHeader(parcel, header);
    }
}
