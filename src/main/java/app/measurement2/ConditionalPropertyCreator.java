/*
 * Rebuilds an EventParcel from a parcel of tagged fields. After reading the object header, it
 * loops until the end position and dispatches on field ids 2 through 12 to string, long, boolean
 * or nested-parcelable readers. It then passes all eleven values by position to the EventParcel
 * constructor. Fields that never appear keep their defaults of null, 0 or false.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Parcelable creator for EventParcel.
 */
public final class ConditionalPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // pos is the end position of this object's data; it bounds the loop and is checked again
        // after the loop.
        int pos = ParcelReader.readObjectHeader(parcel);
        String originApp = null, creationTimezoneOffset = null, value = null;
        UserAttribute appId = null;
        long creationTimestampLatLng = 0, timeToLive = 0, creationTimestampOffset = 0;
        boolean active = false;
        ConditionalUserProperty2 triggerEvent = null, propertyValue = null, originApp2 = null;
        while (parcel.dataPosition() < pos) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field, and the full header is still handed
            // to each reader.
            switch ((char) header) {
                case 2:
                    originApp = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    creationTimezoneOffset = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    appId = ParcelReader.readParcelable(parcel, header, UserAttribute.CREATOR);
                    break;
                case 5:
                    creationTimestampLatLng = ParcelReader.readLongField(parcel, header);
                    break;
                case 6:
                    active = ParcelReader.readBooleanField(parcel, header);
                    break;
                case 7:
                    value = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    triggerEvent = ParcelReader.readParcelable(parcel, header, ConditionalUserProperty2.CREATOR);
                    break;
                case 9:
                    creationTimestampOffset = ParcelReader.readLongField(parcel, header);
                    break;
                case 10:
                    propertyValue = ParcelReader.readParcelable(parcel, header, ConditionalUserProperty2.CREATOR);
                    break;
                case 11:
                    timeToLive = ParcelReader.readLongField(parcel, header);
                    break;
                case 12:
                    originApp2 = ParcelReader.readParcelable(parcel, header, ConditionalUserProperty2.CREATOR);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
                // still decodes.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.enforceEndPosition(parcel, pos);
        // Arguments follow field-id order 2 to 12. Reordering them would shift values into the
        // wrong constructor parameters.
        return new EventParcel(originApp, creationTimezoneOffset, appId, creationTimestampLatLng, active, value, triggerEvent, creationTimestampOffset, propertyValue, timeToLive, originApp2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EventParcel[size];
    }
}
