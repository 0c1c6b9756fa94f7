/*
 * Holds a request source, a retry count and a result object together.
 */
package app.ads2;

public final class PendingRequest2 {
    public final RequestSource request;
    public final int retryCount;
    public final Object result;

    public PendingRequest2(DefaultRequestSource request, int i, Object obj) {
        this.request = request;
        this.retryCount = i;
        this.result = obj;
    }
}
