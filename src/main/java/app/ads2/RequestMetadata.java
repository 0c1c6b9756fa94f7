package app.ads2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Metadata of an ad request, read from its JSON: values holds each top-level entry as a string,
 * and the request code adds more (such as "rid").
 */
public final class RequestMetadata {
    public final JSONObject json;
    public final Map<String, String> values = new HashMap<>();

    public RequestMetadata(JSONObject json) {
        this.json = json;
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            this.values.put(key, json.optString(key));
        }
    }
}
