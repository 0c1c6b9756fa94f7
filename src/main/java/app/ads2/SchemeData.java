/*
 * Holds one scheme entry (a UUID, a MIME type and data bytes, plus an encrypted flag) and moves it
 * across Parcels. writeToParcel and the Parcel constructor must keep the same field order.
 * Equality and the cached hash cover uuid, mimeType and data but not encrypted.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

import app.hash.HashCodes;

public final class SchemeData implements Parcelable {
    public static final Parcelable.Creator<SchemeData> CREATOR = new ParcelHolderCreator();
    public int hashCache;
    public final UUID uuid;
    public final String mimeType;
    public final byte[] data;
    public final boolean encrypted;

    /**
     * uuid and the byte array are null-checked through getClass, which throws NullPointerException
     * on null. mimeType is stored without a check, and encrypted is always false on this path.
     */
    public SchemeData(UUID uuid, String mimeType, byte[] bArr) {
        uuid.getClass();
        this.uuid = uuid;
        this.mimeType = mimeType;
        bArr.getClass();
        this.data = bArr;
        this.encrypted = false;
    }

    public SchemeData(Parcel parcel) {
        // Field order mirrors writeToParcel: two longs for the UUID, then the string, the byte
        // array, and one byte that is nonzero for encrypted.
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.mimeType = parcel.readString();
        this.data = parcel.createByteArray();
        this.encrypted = parcel.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null obj fails the instanceof test and returns false.
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SchemeData schemeData = (SchemeData) obj;
        return this.mimeType.equals(schemeData.mimeType) && ConfigConstants.areEqual(this.uuid, schemeData.uuid) && Arrays.equals(this.data, schemeData.data);
    }

    @Override
    public final int hashCode() {
        // Zero means the hash has not been computed yet. A hash that truly comes out as 0 is
        // recomputed on every call, giving the same result each time.
        int i = this.hashCache;
        if (i == 0) {
            // The uuid hash is multiplied by 31 and passed with mimeType and 31 to
            // HashCodes.combine, and the data array hash is added to that result.
            int iHashCode = this.uuid.hashCode() * 31;
            String str = this.mimeType;
            int computed = HashCodes.combine(str, iHashCode, 31) + Arrays.hashCode(this.data);
            this.hashCache = computed;
            return computed;
        }
        return i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        UUID uuid = this.uuid;
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
        // The flag is written as a single byte, 1 or 0, to match the readByte test in the Parcel
        // constructor.
        parcel.writeByte(this.encrypted ? (byte) 1 : (byte) 0);
    }
}
