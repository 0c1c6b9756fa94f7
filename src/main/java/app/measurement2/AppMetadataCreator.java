/*
 * Rebuilds a ConditionalUserProperty from a Parcel. It reads the object header to find where the
 * object ends, then reads one field header at a time and sends each field to the reader for its
 * type, keyed by field number. The values are kept in locals and passed to the constructor in one
 * call. newArray supplies the typed array that Parcelable.Creator needs.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelReader;

/**
 * Reads a ConditionalUserProperty (the app metadata sent with every service call) in the field
 * layout its writeToParcel writes.
 */
public final class AppMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned is the parcel position where this object's fields end. The loop below
        // stops there.
        int end = ParcelReader.readObjectHeader(parcel);
        String name = null, origin = null, appId = null, eventName = null, triggerEventName = null;
        String triggerEventOrigin = null, eventParams = null, correlationId = null, locale = null;
        String appInstanceId = null, gmpAppId = null;
        long triggerTimeout = 0, timeToLive = 0, creationTimestamp = 0, legacyTimestamp = 0;
        long triggerTimestamp = 0, lastUpdated = 0;
        // These defaults hold for any field the parcel leaves out; active starts as true, the
        // other flags as false.
        boolean active = true, expired = false, triggerFired = false, sessionScoped = false;
        int priority = 0;
        // The value stays null when field 21 is absent, so an unknown setting stays apart from an
        // explicit false.
        Boolean collectionEnabled = null;
        ArrayList eventParamsList = null;
        // Fields may come in any order. When a field number repeats, the later value replaces the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header as the field number. The full
            // header is still passed to each reader.
            switch ((char) header) {
                case 2: name = ParcelReader.readString(parcel, header); break;
                case 3: origin = ParcelReader.readString(parcel, header); break;
                case 4: appId = ParcelReader.readString(parcel, header); break;
                case 5: eventName = ParcelReader.readString(parcel, header); break;
                case 6: triggerTimeout = ParcelReader.readLongField(parcel, header); break;
                case 7: timeToLive = ParcelReader.readLongField(parcel, header); break;
                case 8: triggerEventName = ParcelReader.readString(parcel, header); break;
                case 9: active = ParcelReader.readBooleanField(parcel, header); break;
                case 10: expired = ParcelReader.readBooleanField(parcel, header); break;
                case 11: creationTimestamp = ParcelReader.readLongField(parcel, header); break;
                case 12: triggerEventOrigin = ParcelReader.readString(parcel, header); break;
                case 13: legacyTimestamp = ParcelReader.readLongField(parcel, header); break;
                case 14: triggerTimestamp = ParcelReader.readLongField(parcel, header); break;
                case 15: priority = ParcelReader.readIntField(parcel, header); break;
                case 16: triggerFired = ParcelReader.readBooleanField(parcel, header); break;
                case 18: sessionScoped = ParcelReader.readBooleanField(parcel, header); break;
                case 19: eventParams = ParcelReader.readString(parcel, header); break;
                case 21:
                    // Written as an int only when the value is known.
                    collectionEnabled = Boolean.valueOf(ParcelReader.readBooleanField(parcel, header));
                    break;
                case 22: lastUpdated = ParcelReader.readLongField(parcel, header); break;
                case 23: eventParamsList = ParcelReader.readStringList(parcel, header); break;
                case 24: correlationId = ParcelReader.readString(parcel, header); break;
                case 25: locale = ParcelReader.readString(parcel, header); break;
                case 26: appInstanceId = ParcelReader.readString(parcel, header); break;
                case 27: gmpAppId = ParcelReader.readString(parcel, header); break;
                // Unknown field numbers, such as 1, 17, 20 or any above 27, are skipped, so a
                // parcel with extra fields still reads.
                default: ParcelReader.skipField(parcel, header); break;
            }
        }
        ParcelReader.enforceEndPosition(parcel, end);
        // The arguments must follow the constructor's parameter order. Many of them share a type,
        // so a swap would still compile but put values in the wrong fields.
        return new ConditionalUserProperty(name, origin, appId, eventName, triggerTimeout, timeToLive, triggerEventName, active,
                expired, creationTimestamp, triggerEventOrigin, legacyTimestamp, triggerTimestamp, priority, triggerFired,
                sessionScoped, eventParams, collectionEnabled, lastUpdated, eventParamsList, correlationId, locale,
                appInstanceId, gmpAppId);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array has the type ConditionalUserProperty even though the declared return type is
        // Object[].
        return new ConditionalUserProperty[size];
    }
}
