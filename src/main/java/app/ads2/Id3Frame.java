package app.ads2;

import android.os.Parcelable;

/** An ID3 frame, named by its four-character frame id (for example "CHAP" or "MLLT"). */
public abstract class Id3Frame implements Parcelable {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
