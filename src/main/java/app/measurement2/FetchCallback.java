/*
 * Receives one fetch result: URL, status code, error, body and headers.
 */
package app.measurement2;

import java.util.Map;

public interface FetchCallback {
    void onResult(String url, int statusCode, Throwable error, byte[] body, Map headers);
}
