/*
 * Parcelable pair of a label and a Bundle, written in the header-framed field format: field 1 is
 * the label and field 2 is the bundle.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NamedBundle2 extends app.parcel.AbstractSafeParcelable {
    /**
     * Reading back goes through this creator, so its field numbers have to match the ones written
     * below.
     */
    public static final Parcelable.Creator<NamedBundle2> CREATOR = new BundleHolderCreator();
    public final String label;
    public final Bundle extras;

    public NamedBundle2(Bundle extras, String label) {
        this.label = label;
        this.extras = extras;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int dataStart = app.util3.ParcelWriter.beginHeader(dest, 20293);
        app.util3.ParcelWriter.writeString(dest, 1, this.label);
        app.util3.ParcelWriter.writeBundle(dest, 2, this.extras);
        // finishHeader needs the position that beginHeader returned, to close the frame around
        // both fields.
        app.util3.ParcelWriter.finishHeader(dest, dataStart);
    }
}
