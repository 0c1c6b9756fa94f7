package app.ads2;

/**
 * The failure of a remote ad request that came back without a response; errorCode says why (1
 * when the request was never sent). HttpResponseFetcher hands it on to the local fallback.
 */
public final class EmptyResponse extends Exception {
    public final int errorCode;

    public EmptyResponse(int errorCode) {
        this.errorCode = errorCode;
    }
}
