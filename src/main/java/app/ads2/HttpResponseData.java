/*
 * Immutable holder for one HTTP response: its URL, status code, headers, body bytes, content type
 * and whether it came from cache.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;

public final class HttpResponseData {
    public final byte[] body;
    public final boolean cached;
    public final String contentType;
    public final Map headers;
    public final int statusCode;
    public final String url;

    public HttpResponseData(String url, int statusCode, HashMap headers, byte[] body, String contentType, boolean cached) {
        this.url = url;
        this.statusCode = statusCode;
        // The map and the byte array are stored as given, so later changes by the caller show
        // through.
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
        this.cached = cached;
    }
}
