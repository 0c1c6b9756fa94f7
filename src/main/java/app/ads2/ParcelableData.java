/*
 * Marker interface that adds no members to Parcelable.
 */
package app.ads2;

import android.os.Parcelable;

public interface ParcelableData extends Parcelable {}
