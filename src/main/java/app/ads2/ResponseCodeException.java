/*
 * Request failure that carries the response code in its message and keeps the response headers.
 * Example: code 404 gives the message "Response code: 404".
 */
package app.ads2;

import java.util.Map;

public final class ResponseCodeException extends RequestException {

    /**
     * Response headers.
     */
    public final Map headers;

    public ResponseCodeException(final int responseCode, final Map headers) {
        super("Response code: " + responseCode);
        this.headers = headers;
    }
}
