package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads MpegLookupTableFrame instances back from a Parcel. */
public final class MpegFrameCreator implements Parcelable.Creator<MpegLookupTableFrame> {
    @Override
    public final MpegLookupTableFrame createFromParcel(Parcel parcel) {
        return new MpegLookupTableFrame(parcel);
    }

    @Override
    public final MpegLookupTableFrame[] newArray(int size) {
        return new MpegLookupTableFrame[size];
    }
}
