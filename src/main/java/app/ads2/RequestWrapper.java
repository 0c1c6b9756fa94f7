/*
 * Pairs a required Registry with mutable state, payload and timestamp fields. The getClass call
 * throws on a null request.
 */
package app.ads2;

public final class RequestWrapper {

    public final Registry request;

    public int state;

    public Object payload;

    public long timestampMs;

    public RequestWrapper(Registry request) {
        request.getClass();
        this.request = request;
    }

}
