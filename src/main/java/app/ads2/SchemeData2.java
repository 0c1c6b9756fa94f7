/*
 * Parcelable value for one scheme's data: a UUID, an optional MIME type, a license URL string and
 * a byte payload. The parcel constructor and writeToParcel must keep the same order (UUID as most
 * then least significant long, then MIME type, URL and bytes), or reading back mixes fields.
 * Equality compares all four fields, array contents included, and hashCode caches its result.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.hash.HashCodes;

import java.util.Arrays;
import java.util.UUID;

public final class SchemeData2 implements Parcelable {
    public static final Parcelable.Creator<SchemeData2> CREATOR = new ParcelCreator5();
    public final UUID uuid;
    public final String licenseUrl;
    public final String mimeType;
    public final byte[] data;
    public int cachedHash;

    /**
     * This constructor always leaves mimeType null; uuid.getClass() throws at once when uuid is
     * null.
     */
    public SchemeData2(UUID uuid, String licenseUrl, byte[] data) {
        uuid.getClass();
        this.uuid = uuid;
        this.mimeType = null;
        this.licenseUrl = licenseUrl;
        this.data = data;
    }

    public SchemeData2(Parcel parcel) {
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.mimeType = parcel.readString();
        String url = parcel.readString();
        int sdkVersion = ConfigConstants.sdkVersion;
        this.licenseUrl = url;
        this.data = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SchemeData2)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        SchemeData2 other = (SchemeData2) obj;
        String otherMimeType = other.mimeType;
        // The class check comes before the identity check, so null and foreign types return false
        // without a cast.
        return ConfigConstants.areEqual(this.mimeType, otherMimeType) && ConfigConstants.areEqual(this.licenseUrl, other.licenseUrl) && ConfigConstants.areEqual(this.uuid, other.uuid) && Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        int hash = this.cachedHash;
        int mimeHash = 0;

        // A computed hash that happens to be 0 looks uncomputed, so such an object recomputes on
        // every call; the value returned is the same either way.
        if (hash == 0) {
            hash = this.uuid.hashCode();
            hash *= 31;
            String mime = this.mimeType;
            if (mime != null) {
                mimeHash = mime.hashCode();
            }

            // The UUID hash times 31 plus the MIME hash (0 when null) is multiplied by 31 and used
            // as the seed with licenseUrl in HashCodes.combine, and then the array's content hash
            // is added.
            hash = (HashCodes.combine(this.licenseUrl, (hash + mimeHash) * 31, 31) + Arrays.hashCode(this.data));
            this.cachedHash = hash;
        }

        return hash;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        UUID id = this.uuid;
        parcel.writeLong(id.getMostSignificantBits());
        parcel.writeLong(id.getLeastSignificantBits());
        parcel.writeString(this.mimeType);
        parcel.writeString(this.licenseUrl);
        parcel.writeByteArray(this.data);
    }
}
