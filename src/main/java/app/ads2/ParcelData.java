package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

/**
 * A string and two string arrays sent over binder as a safe parcel under field ids 1 to 3 (read
 * back by ParcelDataCreator; ObjectParcelCreator, PacketCreator and ParcelCreatorAdapter read it
 * through the Parcel constructor).
 */
public final class ParcelData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelDataCreator();

    public final String value;
    public final String[] firstValues;
    public final String[] secondValues;

    public ParcelData(String value, String[] firstValues, String[] secondValues) {
        this.value = value;
        this.firstValues = firstValues;
        this.secondValues = secondValues;
    }

    /** Reads the fields that writeToParcel wrote. */
    public ParcelData(Parcel parcel) {
        ParcelData read = (ParcelData) CREATOR.createFromParcel(parcel);
        this.value = read.value;
        this.firstValues = read.firstValues;
        this.secondValues = read.secondValues;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.value);
        ParcelWriter.writeStringArray(parcel, 2, this.firstValues);
        ParcelWriter.writeStringArray(parcel, 3, this.secondValues);
        ParcelWriter.finishHeader(parcel, header);
    }
}
