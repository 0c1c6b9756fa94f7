/*
 * Carries the outcome of one finished HTTP fetch (status code, any IOException, body and headers)
 * and, when run, hands them to the fetch task's callback.
 */
package app.measurement2;

import java.io.IOException;
import java.util.Map;

/**
 * Hands the outcome of an HttpFetchTask to its callback, on the worker thread.
 */
public final class HttpResultTask implements Runnable {
    public final HttpFetchTask task;
    public final int statusCode;
    public final IOException error;
    public final byte[] body;
    public final Map headers;

    public HttpResultTask(HttpFetchTask task, int statusCode, IOException error, byte[] body, Map headers) {
        this.task = task;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        // The callback gets the URL as text through toString, not the URL object, followed by the
        // fields exactly as they were given to the constructor.
        this.task.callback.onResult(this.task.url.toString(), this.statusCode, this.error, this.body, this.headers);
    }
}
