/*
 * Wraps a Bundle of event parameters so that it can be parceled, iterated through LoadCallback and
 * printed. The Bundle passed in is held as given, not copied.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

import java.util.Iterator;

public final class EventParams extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<EventParams> CREATOR = new BundleWrapperCreator();
    public final Bundle bundle;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Writes a fresh copy rather than the held Bundle, as field 2 inside the header.
        ParcelWriter.writeBundle(parcel, 2, copyBundle());
        ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    @Override // java.lang.Iterable
    public final Iterator<String> iterator() {
        return new LoadCallback(this);
    }

    public final Double getDoubleValue() {
        // Bundle.getDouble returns 0.0 when "value" is absent or not a double. This method
        // therefore never returns null and cannot tell a missing value from zero.
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }
}
