package app.ads2;

import android.net.Uri;

import java.util.Map;

/** Builds a ping url: the base url with each param appended as a query parameter. */
public final class UrlBuilder {
    public final String baseUrl;

    public UrlBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The base url with the params (keys and values as text) appended; null values are skipped. */
    public final String build(Map params) {
        Uri.Builder builder = Uri.parse(this.baseUrl).buildUpon();
        for (Object entryObj : params.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            builder.appendQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return builder.build().toString();
    }
}
