/*
 * Acts as the Parcelable creator for CaptureFrameRateInfo, and newArray builds typed arrays of the
 * requested size.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CaptureFrameRateInfo from a parcel.
 */
public final class ParcelableFloatCreator implements Parcelable.Creator<CaptureFrameRateInfo> {
    @Override
    public final CaptureFrameRateInfo createFromParcel(Parcel parcel) {
        // All field reading is left to the CaptureFrameRateInfo constructor, so it sets which
        // parcel layout is accepted.
        return new CaptureFrameRateInfo(parcel);
    }

    @Override
    public final CaptureFrameRateInfo[] newArray(int size) {
        return new CaptureFrameRateInfo[size];
    }
}
