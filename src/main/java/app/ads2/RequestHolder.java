/*
 * Mutable container for one AdRequestInfo. Both constructors leave it null, and the int argument
 * is ignored.
 */
package app.ads2;

public final class RequestHolder implements RequestContainer {
    public AdRequestInfo request;

    public RequestHolder() {
    }

    public RequestHolder(int i) {
    }
}
