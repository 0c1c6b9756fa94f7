/*
 * Runnable that carries the outcome of a fetch: URL, status code, error, body and headers. When
 * run, it hands all five to the FetchCallback in a single onResult call.
 */
package app.measurement2;

import java.io.IOException;
import java.util.Map;
import app.server.auth.Preconditions;

public final class CallbackNotifier implements Runnable {
    public final FetchCallback callback;
    public final int statusCode;
    public final Throwable error;
    public final byte[] body;
    public final String url;
    public final Map headers;

    public CallbackNotifier(String url, FetchCallback callback, int statusCode, IOException error, byte[] body, Map headers) {
        // A null callback fails here, at construction, rather than later inside run.
        Preconditions.checkNotNull(callback);
        this.callback = callback;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.callback.onResult(this.url, this.statusCode, this.error, this.body, this.headers);
    }
}
