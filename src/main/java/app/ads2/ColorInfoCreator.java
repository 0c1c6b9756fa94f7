/*
 * Turns parcels back into ColorInfo objects for Android's Parcelable framework.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Builds ColorInfo objects from parcels, as ColorInfo.CREATOR. */
public final class ColorInfoCreator implements Parcelable.Creator<ColorInfo> {
    @Override
    public final ColorInfo createFromParcel(Parcel in) {
        return new ColorInfo(in);
    }

    @Override
    public final ColorInfo[] newArray(int size) {
        // Every element starts as null for the framework to fill in.
        return new ColorInfo[size];
    }
}
