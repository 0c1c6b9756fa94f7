/*
 * Parcelable creator that rebuilds MpegLookupTableFrame by passing the parcel to its constructor,
 * and makes typed arrays for it.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class MpegLookupTableFrameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MpegLookupTableFrame(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MpegLookupTableFrame[size];
    }
}
