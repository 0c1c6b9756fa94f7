/*
 * Base for parcelables whose contents include no flagged special objects.
 */
package app.parcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
