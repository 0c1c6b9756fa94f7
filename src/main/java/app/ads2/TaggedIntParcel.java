/*
 * A Parcelable holding a label and three ints, written as a safe-parcel object: type, label and
 * count go to fields 1 to 3, and version goes to field 1000.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class TaggedIntParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TaggedIntParcel> CREATOR;
    public final String label;
    public final int type;
    public final int count;
    public final int version;

    static {
        CREATOR = new TaggedIntCreator();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The flags argument is reused to hold the value from beginHeader, which finishHeader then
        // needs.
        n = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeIntValue(parcel, 1, this.type);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeIntValue(parcel, 3, this.count);
        ParcelWriter.writeIntValue(parcel, 1000, this.version);
        ParcelWriter.finishHeader(parcel, n);
    }

    /**
     * The argument order is label, version, type, count; for example, new TaggedIntParcel("x", 1,
     * 2, 3) writes type 2, label "x", count 3 and version 1.
     */
    public TaggedIntParcel(String string2, int n, int n2, int n3) {
        this.version = n;
        this.type = n2;
        this.label = string2;
        this.count = n3;
    }
}
