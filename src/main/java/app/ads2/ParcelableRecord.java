/*
 * Record of seven final values written to a Parcel inside a header frame, with CREATOR rebuilding
 * it on the reading side.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

@ParametersAreNonnullByDefault
public final class ParcelableRecord extends AbstractSafeParcelable {
    /**
     * The platform looks up this static field by name to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new MetadataParcelCreator();
    public final String packageName;
    public final int code;
    public final Bundle extras;
    public final byte[] payload;
    public final boolean enabled;
    public final String tag;
    public final String label;

    public ParcelableRecord(String str, int i, Bundle bundle, byte[] bArr, boolean z, String str2, String str3) {
        this.packageName = str;
        this.code = i;
        this.extras = bundle;
        this.payload = bArr;
        this.enabled = z;
        this.tag = str2;
        this.label = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the start offset that finishHeader needs to close the frame, so
        // every field write must sit between the two calls; the flags argument is not used.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Field ids 1 to 7 must stay stable, because the reading side matches values by id.
        ParcelWriter.writeString(parcel, 1, this.packageName);
        ParcelWriter.writeIntValue(parcel, 2, this.code);
        ParcelWriter.writeBundle(parcel, 3, this.extras);
        ParcelWriter.writeByteArray(parcel, 4, this.payload);
        ParcelWriter.writeBoolean(parcel, 5, this.enabled);
        ParcelWriter.writeString(parcel, 6, this.tag);
        ParcelWriter.writeString(parcel, 7, this.label);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
