/*
 * Turns parcels back into CommentFrame objects for Android's Parcelable framework.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Builds CommentFrame objects from parcels, as CommentFrame.CREATOR. */
public final class CommentFrameCreator implements Parcelable.Creator<CommentFrame> {
    @Override
    public final CommentFrame createFromParcel(Parcel in) {
        // The CommentFrame(Parcel) constructor does the reading, in the order the frame's fields
        // were written.
        return new CommentFrame(in);
    }

    @Override
    public final CommentFrame[] newArray(int size) {
        return new CommentFrame[size];
    }
}
