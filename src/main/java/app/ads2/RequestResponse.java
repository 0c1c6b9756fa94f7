package app.ads2;

/**
 * What a network request of the bundled Volley copy ends with, as it is handed to the request
 * for delivery: the parsed result, or the error when the request failed (a null error means
 * success). An intermediate response leaves the request open for a later one.
 */
public final class RequestResponse {
    public final Object result;
    public final AdException2 error;
    public boolean intermediate;

    /** A failed response: no result, only the error. */
    public RequestResponse(AdException2 error) {
        this.result = null;
        this.error = error;
    }
}
