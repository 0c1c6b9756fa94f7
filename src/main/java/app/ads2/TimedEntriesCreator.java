/*
 * Parcelable factory that rebuilds TimedEntries objects, and arrays of them, from a parcel.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a TimedEntries from a parcel.
 */
public final class TimedEntriesCreator implements Parcelable.Creator<TimedEntries> {
    /**
     * The TimedEntries constructor that takes a Parcel reads every field.
     */
    @Override
    public final TimedEntries createFromParcel(Parcel parcel) {
        return new TimedEntries(parcel);
    }

    @Override
    public final TimedEntries[] newArray(int size) {
        // Each slot starts null.
        return new TimedEntries[size];
    }
}
