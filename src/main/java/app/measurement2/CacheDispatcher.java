/*
 * Turns a parcel into a UserAttribute and writes one back as a run of tagged fields framed by a
 * header. createFromParcel reads fields until the end position that readObjectHeader returned, and
 * keeps the default for any field that is absent. write emits the fields between beginHeader and
 * finishHeader. newArray serves Android's creation of Parcelable arrays.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import app.util3.ParcelWriter;

/**
 * Reads and writes UserAttribute: 1 type, 2 name, 3 timestamp, 4 long value, 5 float value,
 * 6 string value, 7 origin, 8 double value. The number fields are left out when null.
 */
public final class CacheDispatcher implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position where this object's fields stop; the loop below reads
        // headers until it gets there.
        int end = ParcelReader.readObjectHeader(parcel);
        int type = 0;
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header carry the field number. A field this reader does not
            // know is skipped by its size, so a parcel with extra fields still parses.
            switch ((char) header) {
                case 1:
                    type = ParcelReader.readIntField(parcel, header);
                    break;
                case 2:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    timestamp = ParcelReader.readLongField(parcel, header);
                    break;
                case 4:
                    // A zero size means the field was written as null. When write leaves out a
                    // null number field entirely, the default null stays as well.
                    longValue = ParcelReader.readSize(parcel, header) == 0 ? null : Long.valueOf(parcel.readLong());
                    break;
                case 5:
                    floatValue = ParcelReader.readSize(parcel, header) == 0 ? null : Float.valueOf(parcel.readFloat());
                    break;
                case 6:
                    stringValue = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    origin = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    doubleValue = ParcelReader.readSize(parcel, header) == 0 ? null : Double.valueOf(parcel.readDouble());
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at end, so a field that ran past its stated size is
        // caught here instead of corrupting whatever follows in the parcel.
        ParcelReader.enforceEndPosition(parcel, end);
        return new UserAttribute(type, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAttribute[size];
    }

    public static void write(UserAttribute attribute, Parcel parcel) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeIntValue(parcel, 1, attribute.type);
        ParcelWriter.writeString(parcel, 2, attribute.name);
        ParcelWriter.writeLongValue(parcel, 3, attribute.timestamp);
        if (attribute.longValue != null) {
            // This hand-built header puts the byte length 8 in the high 16 bits and field number 4
            // in the low bits, which is what readSize and the char cast in the reader take apart.
            parcel.writeInt((8 << 16) | 4);
            parcel.writeLong(attribute.longValue.longValue());
        }
        ParcelWriter.writeString(parcel, 6, attribute.stringValue);
        ParcelWriter.writeString(parcel, 7, attribute.origin);
        if (attribute.doubleValue != null) {
            parcel.writeInt((8 << 16) | 8);
            parcel.writeDouble(attribute.doubleValue.doubleValue());
        }
        // Goes back and fills in the total length for the header begun at start, which gives the
        // reader the end position it loops to.
        ParcelWriter.finishHeader(parcel, start);
    }
}
