package app.ads2;

import java.util.Objects;

/**
 * Named data item with validation and Parcelable support.
 */
public abstract class NamedItem implements ParcelableData {
    public final String name;

    public NamedItem(String name) {
        // A null name fails construction with NullPointerException.
        Objects.requireNonNull(name);
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
