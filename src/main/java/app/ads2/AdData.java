package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

/**
 * A reward item as it crosses the binder: its type and amount, under field ids 2 and 3 (read back
 * by StringIntParcelCreator).
 */
public final class AdData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new StringIntParcelCreator();

    public final String type;
    public final int amount;

    public AdData(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.type);
        ParcelWriter.writeIntValue(parcel, 3, this.amount);
        ParcelWriter.finishHeader(parcel, header);
    }
}
