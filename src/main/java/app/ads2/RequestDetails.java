package app.ads2;

/** Details of the request that loads a media entry; EMPTY holds none. */
public final class RequestDetails {
    public static final RequestDetails EMPTY = new RequestDetails();

    private RequestDetails() {
    }
}
