package app.ads2;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

/** Where a media entry is played from: its uri, the stream keys and the side entries. */
public class LocalEntry {
    public final Uri uri;
    public final List streamKeys;
    public final EntrySeq sideEntries;

    public LocalEntry(Uri uri, List streamKeys, EntrySeq sideEntries) {
        this.uri = uri;
        this.streamKeys = streamKeys;
        this.sideEntries = sideEntries;
    }

    /** The same, with the side entries given as a CommentHeader list; they are kept as an EntrySeq. */
    public LocalEntry(Uri uri, List streamKeys, CommentHeader sideEntries) {
        this(uri, streamKeys, new EntrySeq(sideEntries.toArray()));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocalEntry)) {
            return false;
        }
        LocalEntry other = (LocalEntry) obj;
        return Objects.equals(this.uri, other.uri) && Objects.equals(this.streamKeys, other.streamKeys) && Objects.equals(this.sideEntries, other.sideEntries);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.uri, this.streamKeys, this.sideEntries);
    }
}
