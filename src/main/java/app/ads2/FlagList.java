/*
 * Parcelable pairing a boolean with a string list, both set once in the constructor.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class FlagList extends AbstractSafeParcelable {
	public FlagList(List classNames, boolean checksEnabled) {
		this.enabled = checksEnabled;
		this.items = classNames;
	}

	public final boolean enabled;

	public final List items;

	public static final Parcelable.Creator<FlagList> CREATOR = new FlagListCreator();

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The position returned by beginHeader is what finishHeader needs to close the record, so
		// every field write must sit between the two calls; enabled goes out as field 2 and items
		// as field 3.
		int startPosition = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeBoolean(parcel, 2, this.enabled);
		ParcelWriter.writeStringList(parcel, 3, this.items);
		ParcelWriter.finishHeader(parcel, startPosition);
	}

}
