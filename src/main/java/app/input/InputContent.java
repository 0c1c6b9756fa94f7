package app.input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content committed by an input method: its source gives the URI, description and link, and is
 * prepared (read permission requested) before use.
 */
public final class InputContent {

    /** Where the committed content comes from. */
    public interface Source {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLink();

        /** The platform object behind this source (an InputContentInfo on API 25+). */
        Object unwrap();

        /** Requests read permission for the content URI. */
        void prepare();
    }

    public final Source source;

    public InputContent(Source source) {
        this.source = source;
    }
}
