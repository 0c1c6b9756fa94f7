package app.ads2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Metadata of an ad request, read from its JSON: values holds each top-level entry as a string,
 * and the request code adds more (such as "rid"). The request URL, POST body, base URL and flags
 * are read from the same JSON; AdResponseSerializer writes them back beside the response.
 */
public final class RequestMetadata {
    public final JSONObject json;
    public final Map<String, String> values = new HashMap<>();
    public final String adRequestUrl;
    public final String adRequestPostBody;
    public final String baseUrl;
    /** The "flags" object, or null when the JSON has none. */
    public final JSONObject flags;

    public RequestMetadata(JSONObject json) {
        this.json = json;
        this.adRequestUrl = json.optString("ad_request_url");
        this.adRequestPostBody = json.optString("ad_request_post_body");
        this.baseUrl = json.optString("base_url");
        this.flags = json.optJSONObject("flags");
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            this.values.put(key, json.optString(key));
        }
    }
}
