/*
 * Groups a payload, a listener host and a request id in final fields so the three travel together
 * through the loading and callback code.
 */
package app.ads2;

public final class AdEnvelope {
    public final Object payload;
    public final DataReadyListener host;
    public final String requestId;

    public AdEnvelope(Object payload, DataReadyListener host, String requestId) {
        this.payload = payload;
        this.host = host;
        this.requestId = requestId;
    }
}
