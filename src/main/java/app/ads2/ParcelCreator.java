/*
 * Parcelable.Creator that rebuilds ColorInfo objects from a Parcel and allocates ColorInfo arrays
 * of a requested size.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

    public ParcelCreator() {
    }

    @Override
    public final Object createFromParcel(final Parcel in) {
        return new ColorInfo(in);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ColorInfo[size];
    }
}
