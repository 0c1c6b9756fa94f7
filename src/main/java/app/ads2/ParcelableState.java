package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

/**
 * A cached entry's state sent over binder: the file it is read from, whether a file is there,
 * the replay mode, its start time and whether it came after a session reset (field ids 2 to 6,
 * read back by ParcelableStateCreator).
 */
public final class ParcelableState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator();

    public final ParcelFileDescriptor fileDescriptor;
    public final boolean hasFd;
    public final boolean useSimpleReplay;
    public final long startTime;
    public final boolean onSessionReset;

    public ParcelableState(ParcelFileDescriptor fileDescriptor, boolean hasFd, boolean useSimpleReplay,
            long startTime, boolean onSessionReset) {
        this.fileDescriptor = fileDescriptor;
        this.hasFd = hasFd;
        this.useSimpleReplay = useSimpleReplay;
        this.startTime = startTime;
        this.onSessionReset = onSessionReset;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.fileDescriptor, flags);
        ParcelWriter.writeBoolean(parcel, 3, this.hasFd);
        ParcelWriter.writeBoolean(parcel, 4, this.useSimpleReplay);
        ParcelWriter.writeLongValue(parcel, 5, this.startTime);
        ParcelWriter.writeBoolean(parcel, 6, this.onSessionReset);
        ParcelWriter.finishHeader(parcel, header);
    }
}
