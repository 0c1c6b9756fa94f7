package app.ads2;

import android.net.Uri;

import java.util.Map;

/**
 * Turns an event's params into the text a reporter gives for it (HeaderFilter.describe,
 * EventUrlDispatcher.describe): the params as a url query, each key and value percent-encoded, in
 * the map's order. It holds no base url (the first commit gives none), so the text is the query
 * alone; null keys and values are skipped.
 */
public final class HeaderEncoder {
    public final String encode(Map params) {
        Uri.Builder builder = new Uri.Builder();
        for (Object entryObj : params.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            builder.appendQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        String query = builder.build().getEncodedQuery();
        return query == null ? "" : query;
    }
}
