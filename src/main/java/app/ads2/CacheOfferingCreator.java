/*
 * Decodes a CacheOffering from a safe-parcel object. The object header gives the position where
 * the object ends, and the loop reads field headers up to it, dispatching each by its id to the
 * matching ParcelReader call. The offering is then built from the collected values; fields absent
 * from the parcel keep the defaults set before the loop (null, 0 or false).
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** Rebuilds a CacheOffering from the numbered fields its writeToParcel writes (2 to 11). */
public final class CacheOfferingCreator implements Parcelable.Creator<CacheOffering> {
    @Override
    public final CacheOffering[] newArray(int size) {
        return new CacheOffering[size];
    }

    @Override
    public final CacheOffering createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop below.
        int end = ParcelReader.readObjectHeader(parcel);
        String url = null;
        long expiration = 0;
        String host = null;
        String namespace = null;
        String id = null;
        Bundle tags = null;
        boolean readOnly = false;
        long timestamp = 0;
        String label = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, and the field id is taken from
            // them.
            switch ((char) header) {
                case 2:
                    url = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    expiration = ParcelReader.readLongField(parcel, header);
                    break;
                case 4:
                    host = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    namespace = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    id = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    tags = ParcelReader.readBundle(parcel, header);
                    break;
                case 8:
                    readOnly = ParcelReader.readBooleanField(parcel, header);
                    break;
                case 9:
                    timestamp = ParcelReader.readLongField(parcel, header);
                    break;
                case 10:
                    label = ParcelReader.readString(parcel, header);
                    break;
                case 11:
                    version = ParcelReader.readIntField(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel that carries extra
                // fields still decodes.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Called once the loop has reached end, before the offering is built.
        ParcelReader.enforceEndPosition(parcel, end);
        return new CacheOffering(url, expiration, host, namespace, id, tags, readOnly, timestamp, label, version);
    }
}
