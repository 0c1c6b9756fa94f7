/*
 * Holds a color space, range, transfer value and optional HDR static info bytes, and carries them
 * through an Android Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. Equality and the cached hash both compare the
 * byte array by its content, not by identity.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ColorInfo implements Parcelable {

	public final int colorSpace;

	public final int colorRange;

	public final int colorTransfer;

	public final byte[] hdrStaticInfo;

	// Lazily initialized hashcode.
	public int hashCache;

	/**
	 * @param colorSpace see {@link ColorInfo#colorSpace}.
	 * @param colorRange see {@link ColorInfo#colorRange}.
	 * @param colorTransfer see {@link ColorInfo#colorTransfer}.
	 * @param hdrStaticInfo see {@link ColorInfo#hdrStaticInfo}.
	 */
	public ColorInfo(
			int colorSpace,
			int colorRange,
			int colorTransfer,
			byte[] hdrStaticInfo) {
		this.colorSpace = colorSpace;
		this.colorRange = colorRange;
		this.colorTransfer = colorTransfer;
		this.hdrStaticInfo = hdrStaticInfo;
	}

	public ColorInfo(Parcel in) {
		this.colorSpace = in.readInt();
		this.colorRange = in.readInt();
		this.colorTransfer = in.readInt();
		// A nonzero int means a byte array follows. writeToParcel writes 1 or 0 here, so a null
		// array comes back as null after the round trip.
		boolean hasHdrStaticInfo = (in.readInt() != 0);
		this.hdrStaticInfo = hasHdrStaticInfo ? in.createByteArray() : null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(colorSpace);
		dest.writeInt(colorRange);
		dest.writeInt(colorTransfer);
		boolean hasHdrStaticInfo = (hdrStaticInfo != null);
		dest.writeInt(hasHdrStaticInfo ? 1 : 0);
		if (hasHdrStaticInfo) {
			dest.writeByteArray(hdrStaticInfo);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		ColorInfo other = (ColorInfo) obj;
		return colorSpace == other.colorSpace
				&& colorRange == other.colorRange
				&& colorTransfer == other.colorTransfer
				&& Arrays.equals(hdrStaticInfo, other.hdrStaticInfo);
	}

	@Override
	public int hashCode() {
		// Zero marks the hash as not yet computed. If the computed value is itself zero, it is
		// recomputed on every call and gives the same result each time.
		if (hashCache == 0) {
			int result = 17;
			result = 31 * result + colorSpace;
			result = 31 * result + colorRange;
			result = 31 * result + colorTransfer;
			// Arrays.hashCode returns 0 for a null array, so a missing HDR block still hashes
			// without error.
			result = 31 * result + Arrays.hashCode(hdrStaticInfo);
			hashCache = result;
		}
		return hashCache;
	}

	@Override
	public String toString() {
		// Only whether HDR info is present is printed, not the bytes themselves.
		boolean hasHdrStaticInfo = this.hdrStaticInfo != null;
		return "ColorInfo("
				+ colorSpace
				+ ", "
				+ colorRange
				+ ", "
				+ colorTransfer
				+ ", "
				+ hasHdrStaticInfo
				+ ")";
	}

	public static final Parcelable.Creator<ColorInfo> CREATOR = new ColorInfoCreator();
}
