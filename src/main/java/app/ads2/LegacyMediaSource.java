package app.ads2;

import android.net.Uri;

import java.util.List;

@Deprecated
public final class LegacyMediaSource extends LocalEntry {

    /**
     * Adds nothing; every argument goes straight to LocalEntry.
     */
    public LegacyMediaSource(Uri uri, List list, CommentHeader commentHeader) {
        super(uri, list, commentHeader);
    }

}
