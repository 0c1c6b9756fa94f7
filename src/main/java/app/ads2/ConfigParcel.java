/*
 * Writes an eight-field configuration into a safe parcel so it can cross a binder call.
 * writeToParcel opens a header, writes each field under its id, then closes that header; the
 * CREATOR rebuilds the object on the receiving side.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

/**
 * A configuration sent over binder as a safe parcel: field ids 1 to 8, in the order and types
 * that ConfigParcelCreator reads them back.
 */
public final class ConfigParcel extends AbstractSafeParcelable {
    /**
     * If an id or a type changes in writeToParcel without the same change in ConfigParcelCreator,
     * the other side reads wrong values.
     */
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator();

    public final boolean boolField1;
    public final String stringField2;
    public final int intField3;
    public final byte[] bytesField4;
    public final String[] stringsField5;
    public final String[] stringsField6;
    public final boolean boolField7;
    public final long longField8;

    public ConfigParcel(boolean boolField1, String stringField2, int intField3, byte[] bytesField4,
            String[] stringsField5, String[] stringsField6, boolean boolField7, long longField8) {
        this.boolField1 = boolField1;
        this.stringField2 = stringField2;
        this.intField3 = intField3;
        this.bytesField4 = bytesField4;
        this.stringsField5 = stringsField5;
        this.stringsField6 = stringsField6;
        this.boolField7 = boolField7;
        this.longField8 = longField8;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value beginHeader returns is kept so it can be passed to finishHeader after the last
        // field, which means the two calls must bracket every field write.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.boolField1);
        ParcelWriter.writeString(parcel, 2, this.stringField2);
        ParcelWriter.writeIntValue(parcel, 3, this.intField3);
        ParcelWriter.writeByteArray(parcel, 4, this.bytesField4);
        ParcelWriter.writeStringArray(parcel, 5, this.stringsField5);
        ParcelWriter.writeStringArray(parcel, 6, this.stringsField6);
        ParcelWriter.writeBoolean(parcel, 7, this.boolField7);
        ParcelWriter.writeLongValue(parcel, 8, this.longField8);
        ParcelWriter.finishHeader(parcel, header);
    }
}
