/*
 * Parcelable list of entries stamped with a presentation time in microseconds. The list
 * constructor leaves the time unset, marked by Long.MIN_VALUE plus one, and toString omits the
 * time in that case. appendEntries returns a new instance that keeps the same time. In parcel form
 * the data is the entry count, then each entry, then the time, and the parcel constructor reads
 * them back in that order.
 */
package app.ads2;

import app.media.InstallerInfo;

import mediation.utils.MediationHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class TimedEntries implements Parcelable {
    public static final Parcelable.Creator<TimedEntries> CREATOR = new TimedEntriesCreator();
    public final long presentationTimeUs;
    public final ParcelableSink[] entries;

    /**
     * The varargs array is stored as given, not copied.
     */
    public TimedEntries(long presentationTimeUs, ParcelableSink... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    public TimedEntries(List<ParcelableSink> entries) {
        // An empty list gives zero entries with the time unset.
        this(-9223372036854775807L, (ParcelableSink[]) entries.toArray(new ParcelableSink[0]));
    }

    public TimedEntries(Parcel parcel) {
        // Fields are read in exactly the order writeToParcel writes them: count, entries, then
        // time. Changing one side means changing the other.
        ParcelableSink[] readEntries = new ParcelableSink[parcel.readInt()];
        this.entries = readEntries;
        for (int index = 0; index < readEntries.length; index++) {
            readEntries[index] = (ParcelableSink) parcel.readParcelable(ParcelableSink.class.getClassLoader());
        }
        this.presentationTimeUs = parcel.readLong();
    }

    public final TimedEntries appendEntries(ParcelableSink... moreEntries) {
        // With no extra entries this same instance is returned rather than a copy.
        if (moreEntries.length == 0) {
            return this;
        }
        int configValue = ConfigConstants.value;
        ParcelableSink[] current = this.entries;
        int length = current.length;
        int extraLength = moreEntries.length;
        // Arrays.copyOf pads with nulls, and arraycopy then fills them. For example, 2 entries
        // plus 3 extra gives 5, with the new ones at indexes 2 to 4.
        Object[] combined = Arrays.copyOf(current, length + extraLength);
        System.arraycopy(moreEntries, 0, combined, length, extraLength);
        return new TimedEntries(this.presentationTimeUs, (ParcelableSink[]) combined);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TimedEntries.class == obj.getClass()) {
            TimedEntries timedEntries = (TimedEntries) obj;
            // Entries are compared element by element, and the times must match exactly.
            if (Arrays.equals(this.entries, timedEntries.entries) && this.presentationTimeUs == timedEntries.presentationTimeUs) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = Arrays.hashCode(this.entries) * 31;
        long timeUs = this.presentationTimeUs;
        // The long time is folded to an int by XORing its high and low halves, as Long.hashCode
        // does.
        return hashCode + ((int) (timeUs ^ (timeUs >>> 32)));
    }

    public final String toString() {
        String entriesText = Arrays.toString(this.entries);
        long timeUs = this.presentationTimeUs;
        // The time part is left out entirely while it holds the unset marker.
        return MediationHelper.concatThree("entries=", entriesText, timeUs == -9223372036854775807L ? "" : InstallerInfo.appendLong(", presentationTimeUs=", timeUs));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelableSink[] currentEntries = this.entries;
        parcel.writeInt(currentEntries.length);
        for (ParcelableSink parcelableSink : currentEntries) {
            parcel.writeParcelable(parcelableSink, 0);
        }
        parcel.writeLong(this.presentationTimeUs);
    }
}
