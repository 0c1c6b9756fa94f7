/*
 * Turns a ConditionalUserProperty2 into a parcel and back. write lays down an object header, the
 * four fields by id, and then closes the header. createFromParcel reads fields until the header's
 * end position, so both sides must use the same ids.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import app.util3.ParcelWriter;

/**
 * Reads and writes ConditionalUserProperty2 (an event): 2 name, 3 params, 4 origin, 5 timestamp.
 */
public final class ConditionalUserPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String name = null;
        EventParams params = null;
        String origin = null;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the field header as the field id; for
            // example, a header of 0x00080003 picks case 3 (params).
            switch ((char) header) {
                case 2:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    params = ParcelReader.readParcelable(parcel, header, EventParams.CREATOR);
                    break;
                case 4:
                    origin = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    timestamp = ParcelReader.readLongField(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still reads; a field
                    // that never arrives keeps null or 0.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.enforceEndPosition(parcel, end);
        return new ConditionalUserProperty2(name, params, origin, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConditionalUserProperty2[size];
    }

    public static void write(ConditionalUserProperty2 event, Parcel parcel, int flags) {
        // Fields go out under the ids createFromParcel switches on; finishHeader closes the header
        // begun at start.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, event.name);
        ParcelWriter.writeParcelable(parcel, 3, event.params, flags);
        ParcelWriter.writeString(parcel, 4, event.origin);
        ParcelWriter.writeLongValue(parcel, 5, event.timestamp);
        ParcelWriter.finishHeader(parcel, start);
    }
}
