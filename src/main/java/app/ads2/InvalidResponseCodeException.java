package app.ads2;

/** Thrown when an HTTP request answers with a response code outside 2xx. */
public final class InvalidResponseCodeException extends StreamException2 {
    public final int responseCode;
    /** 1 for the request made by open, 2 for a follow-up request. */
    public final int type;

    public InvalidResponseCodeException(int responseCode, int type) {
        super("Response code: " + responseCode);
        this.responseCode = responseCode;
        this.type = type;
    }
}
