package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back the ParcelPayload that ParcelPayload.writeToParcel wrote: field 1 the session id,
 * 2 the enabled flag, 3 the code, 4 the label.
 */
public final class ParcelPayloadCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelPayload[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = app.parcel.ParcelReader.readObjectHeader(parcel);
        String sessionId = null;
        String label = null;
        boolean enabled = false;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char id = (char) header;
            if (id == 1) {
                sessionId = app.parcel.ParcelReader.readString(parcel, header);
            } else if (id == 2) {
                enabled = app.parcel.ParcelReader.readBooleanField(parcel, header);
            } else if (id == 3) {
                code = app.parcel.ParcelReader.readIntField(parcel, header);
            } else if (id == 4) {
                label = app.parcel.ParcelReader.readString(parcel, header);
            } else {
                // Unknown ids are skipped, so extra fields from other writers do not stop parsing.
                app.parcel.ParcelReader.skipField(parcel, header);
            }
        }
        app.parcel.ParcelReader.enforceEndPosition(parcel, end);
        return new ParcelPayload(sessionId, code, label, enabled);
    }
}
