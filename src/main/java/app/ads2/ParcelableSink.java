/*
 * A Parcelable type whose one added method takes a MediaMetadataBuilder.
 */
package app.ads2;

import android.os.Parcelable;

public interface ParcelableSink extends Parcelable {

  void accept(MediaMetadataBuilder metadataSink);

}
