package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelReader;
import app.util3.ParcelWriter;

import com.google.android.gms.internal.ads.TU;

/**
 * The GASS service's answer to a GassRequestParcel: the answer message, which comes over the
 * binder as bytes (field 2, after the version in field 1). GassClient parses the bytes into
 * response and then drops them, so a valid parcel holds exactly one of the two forms.
 */
public final class GassResponseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GassResponseParcel> CREATOR = new Parcelable.Creator<GassResponseParcel>() {
        @Override
        public GassResponseParcel createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            int versionCode = 0;
            byte[] bytes = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        versionCode = ParcelReader.readIntField(parcel, header);
                        break;
                    case 2:
                        bytes = ParcelReader.readByteArray(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            ParcelReader.enforceEndPosition(parcel, end);
            return new GassResponseParcel(versionCode, bytes);
        }

        @Override
        public GassResponseParcel[] newArray(int size) {
            return new GassResponseParcel[size];
        }
    };

    public final int versionCode;
    /** The parsed answer; null until the bytes are parsed. */
    public TU response;
    /** The answer as it came over the binder; null once parsed. */
    public byte[] responseBytes;

    public GassResponseParcel(int versionCode, byte[] responseBytes) {
        this.versionCode = versionCode;
        this.responseBytes = responseBytes;
    }

    /** Exactly one of the parsed answer and its bytes must be held; anything else is a broken parcel. */
    public final void validate() {
        if (response == null && responseBytes == null) {
            throw new IllegalStateException("The response holds neither the parsed answer nor its bytes.");
        }
        if (response != null && responseBytes != null) {
            throw new IllegalStateException("The response holds both the parsed answer and its bytes.");
        }
    }

    /**
     * Writes the answer's bytes. The TU stand-in has no serializer, so an answer held only in
     * parsed form is written without bytes.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeIntValue(parcel, 1, versionCode);
        ParcelWriter.writeByteArray(parcel, 2, responseBytes);
        ParcelWriter.finishHeader(parcel, header);
    }
}
