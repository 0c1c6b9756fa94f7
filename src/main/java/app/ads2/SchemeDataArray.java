/*
 * Parcelable, immutable set of SchemeData entries sorted by uuid, with no two entries sharing a
 * uuid. The array constructor sorts and checks for duplicates. The parcel constructor reads
 * entries in the order written, which is that sorted order. Equality compares the entry arrays,
 * and the hash is computed once and cached.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class SchemeDataArray implements Comparator, Parcelable {
    public static final Creator<SchemeDataArray> CREATOR = new SchemeDataArrayCreator();
    public final SchemeData[] entries;
    public final int count;
    public int cachedHash;

    public SchemeDataArray(Parcel parcel) {
        // Entries read from a parcel are not sorted or checked for duplicates; they keep the order
        // writeToParcel used.
        entries = parcel.createTypedArray(SchemeData.CREATOR);
        count = entries.length;
    }

    @Override
    public final int compare(Object o, Object o2) {
        SchemeData schemeData = (SchemeData) o;
        SchemeData schemeData2 = (SchemeData) o2;
        UUID uuid = Uuids.NIL;
        // An entry with the NIL uuid sorts after one with any other uuid, and two NIL entries
        // compare equal.
        if (uuid.equals(schemeData.uuid)) {
            if (uuid.equals(schemeData2.uuid)) {
                return 0;
            }
            return 1;
        }
        return schemeData.uuid.compareTo(schemeData2.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && SchemeDataArray.class == obj.getClass() && Arrays.equals(this.entries, ((SchemeDataArray) obj).entries);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so an array whose hash is actually 0 is hashed again on
        // every call.
        if (this.cachedHash == 0) {
            this.cachedHash = Arrays.hashCode(this.entries);
        }
        return this.cachedHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedArray(this.entries, 0);
    }

    public SchemeDataArray(boolean sort, SchemeData... data) {
        // When sort is true the caller's array is cloned first; otherwise it is sorted in place
        // and kept as entries.
        if (sort) {
            data = (SchemeData[]) data.clone();
        }
        Arrays.sort(data, this);
        int j = 1;
        int length;
        while (true) {
            length = data.length;
            if (j >= length) {
                break;
            }
            // After sorting, equal uuids sit next to each other; for example, uuids [A, B, A] sort
            // to [A, A, B] and the check at j = 1 throws.
            if (data[j - 1].uuid.equals(data[j].uuid)) {
                throw new IllegalArgumentException("Duplicate data for uuid: ".concat(String.valueOf(data[j].uuid)));
            }
            j++;
        }
        this.entries = data;
        this.count = length;
    }
}
