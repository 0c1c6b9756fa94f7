/*
 * Parcelable record of a name, EventParams, origin and timestamp. Writing to a Parcel is delegated
 * to ConditionalUserPropertyCreator, which also serves as CREATOR. The copy constructor re-stamps
 * an existing record with a new time.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import app.server.auth.Preconditions;
import app.parcel.AbstractSafeParcelable;

public final class ConditionalUserProperty2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalUserProperty2> CREATOR = new ConditionalUserPropertyCreator();
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    /**
     * Copies the params reference, so the copy and the source share one EventParams. A null source
     * throws through Preconditions.
     */
    public ConditionalUserProperty2(ConditionalUserProperty2 source, long timestamp) {
        Preconditions.checkNotNull(source);
        this.name = source.name;
        this.params = source.params;
        this.origin = source.origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String origin = this.origin;
        String name = this.name;
        String params = String.valueOf(this.params);
        // The timestamp is left out, so two records that differ only in time print the same.
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        ConditionalUserPropertyCreator.write(this, parcel, flags);
    }

    public ConditionalUserProperty2(String name, EventParams eventParams, String origin, long timestamp) {
        this.name = name;
        this.params = eventParams;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
