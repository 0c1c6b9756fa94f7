/*
 * Parcelable creator that rebuilds ParcelHolder objects from a parcel and allocates typed
 * ParcelHolder arrays for the parcel framework.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class HolderCreator implements Parcelable.Creator {
	@Override
	public final Object[] newArray(int size) {
		return new ParcelHolder[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new ParcelHolder(parcel);
	}
}
