/*
 * ID3 frame with the fixed id CHAP that holds a chapter id, start and end offsets, start and end
 * times and nested sub-frames, and that can pass through an Android Parcel. writeToParcel writes
 * the id, the two offsets, the two times, the sub-frame count and then each sub-frame. The Parcel
 * constructor reads them back in exactly that order. The count comes before the sub-frames so the
 * reader can size the array before filling it.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Chapter information ID3 frame.
 */
public final class ChapterFrame extends Id3Frame {

  public static final Parcelable.Creator<ChapterFrame> CREATOR = new ParcelCreator4();

  public final String chapterId;
  public final int startOffset;
  public final int endOffset;
  public final long startTime;
  public final long endTime;
  public final Id3Frame[] subFrames;

  public ChapterFrame(String chapterId, int startOffset, int endOffset, long startTime,
      long endTime, Id3Frame[] subFrames) {
    super("CHAP");
    this.chapterId = chapterId;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.startTime = startTime;
    this.endTime = endTime;
    this.subFrames = subFrames;
  }

  public ChapterFrame(Parcel in) {
    super("CHAP");
    chapterId = in.readString();
    int value = ConfigConstants.value;
    startOffset = in.readInt();
    endOffset = in.readInt();
    startTime = in.readLong();
    endTime = in.readLong();
    // The count sizes the array before any sub-frame is read, and a negative count makes the array
    // creation throw NegativeArraySizeException.
    int subFrameCount = in.readInt();
    subFrames = new Id3Frame[subFrameCount];
    for (int i = 0; i < subFrameCount; i++) {
      // Each sub-frame is read with Id3Frame's class loader so that its concrete class can be
      // resolved.
      subFrames[i] = in.readParcelable(Id3Frame.class.getClassLoader());
    }
  }

  @SuppressWarnings("ReferenceEquality")
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ChapterFrame other = (ChapterFrame) obj;
    // Sub-frames are compared element by element with Arrays.equals, not by array identity.
    return (startOffset == other.startOffset)
        && (endOffset == other.endOffset)
        && (startTime == other.startTime)
        && (endTime == other.endTime)
        && ConfigConstants.stringsEqual(chapterId, other.chapterId)
        && Arrays.equals(subFrames, other.subFrames);
  }

  /**
   * subFrames is left out of the hash, and equal frames still hash equally. The (int) casts keep
   * only the low 32 bits of each time.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + startOffset;
    result = 31 * result + endOffset;
    result = 31 * result + (int) startTime;
    result = 31 * result + (int) endTime;
    result = 31 * result + (chapterId != null ? chapterId.hashCode() : 0);
    return result;
  }

  // Parcelable implementation.

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(chapterId);
    dest.writeInt(startOffset);
    dest.writeInt(endOffset);
    dest.writeLong(startTime);
    dest.writeLong(endTime);
    // subFrames must be non-null here, since its length is written before the elements.
    dest.writeInt(subFrames.length);
    for (Id3Frame subFrame : subFrames) {
      dest.writeParcelable(subFrame, 0);
    }
  }

}
