package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

/** A three-part version number, written as "major.minor.micro". */
public final class Version extends AbstractSafeParcelable {
    /** Reads major, minor and micro back from ids 1 to 3. */
    public static final Parcelable.Creator CREATOR = new TripleParcelCreator();
    public final int major;
    public final int minor;
    public final int micro;

    public Version(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.micro;
    }

    /** Writes major, minor and micro as ids 1, 2 and 3, the layout CREATOR reads. */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeIntValue(parcel, 1, this.major);
        ParcelWriter.writeIntValue(parcel, 2, this.minor);
        ParcelWriter.writeIntValue(parcel, 3, this.micro);
        ParcelWriter.finishHeader(parcel, start);
    }
}
