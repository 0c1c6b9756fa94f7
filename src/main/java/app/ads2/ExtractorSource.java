package app.ads2;

import android.net.Uri;

import java.util.Map;

/**
 * Creates the media extractors to try for a uri and its response headers, a new array on each
 * call.
 */
public interface ExtractorSource {
    ContentExtractor[] createExtractors(Uri uri, Map map);
}
