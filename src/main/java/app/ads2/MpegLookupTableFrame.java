/*
 * Immutable ID3 "MLLT" frame holding an MPEG location lookup table: a frame count, byte and
 * millisecond spacing between references, and per-reference deviation arrays. Equality and hashing
 * go by value, array contents included. writeToParcel emits the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR provides the static entry point
 * Android looks up to unparcel the frame.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MpegLookupTableFrame extends Id3Frame {
    public final int bytesBetweenReferences;
    public final int[] bytesDeviations;
    public final int frameCount;
    public final int millisecondsBetweenReferences;
    public final int[] millisecondsDeviations;

    public MpegLookupTableFrame(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        super("MLLT");
        this.frameCount = i;
        this.bytesBetweenReferences = i2;
        this.millisecondsBetweenReferences = i3;
        // The arrays are stored by reference as passed, with no copy taken.
        this.bytesDeviations = iArr;
        this.millisecondsDeviations = iArr2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match rather than instanceof, so an instance of any subclass never equals
        // this frame.
        if (obj == null || MpegLookupTableFrame.class != obj.getClass()) {
            return false;
        }
        MpegLookupTableFrame mpegLookupTableFrame = (MpegLookupTableFrame) obj;
        return this.frameCount == mpegLookupTableFrame.frameCount && this.bytesBetweenReferences == mpegLookupTableFrame.bytesBetweenReferences && this.millisecondsBetweenReferences == mpegLookupTableFrame.millisecondsBetweenReferences && Arrays.equals(this.bytesDeviations, mpegLookupTableFrame.bytesDeviations) && Arrays.equals(this.millisecondsDeviations, mpegLookupTableFrame.millisecondsDeviations);
    }

    public final int hashCode() {
        // Folds each field with multiplier 31 from a seed of 17 (17 * 31 = 527). Arrays.hashCode
        // matches the Arrays.equals comparison, so equal frames hash equally.
        return ((((((((this.frameCount + 527) * 31) + this.bytesBetweenReferences) * 31) + this.millisecondsBetweenReferences) * 31) + Arrays.hashCode(this.bytesDeviations)) * 31) + Arrays.hashCode(this.millisecondsDeviations);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.frameCount);
        parcel.writeInt(this.bytesBetweenReferences);
        parcel.writeInt(this.millisecondsBetweenReferences);
        parcel.writeIntArray(this.bytesDeviations);
        parcel.writeIntArray(this.millisecondsDeviations);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either side alone
     * misaligns every later field.
     */
    public MpegLookupTableFrame(Parcel parcel) {
        super("MLLT");
        this.frameCount = parcel.readInt();
        this.bytesBetweenReferences = parcel.readInt();
        this.millisecondsBetweenReferences = parcel.readInt();
        this.bytesDeviations = parcel.createIntArray();
        this.millisecondsDeviations = parcel.createIntArray();
    }

    public static final Parcelable.Creator<MpegLookupTableFrame> CREATOR = new MpegLookupTableFrameCreator();
}
