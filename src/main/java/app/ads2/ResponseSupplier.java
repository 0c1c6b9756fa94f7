/*
 * Supplier that returns a holder's current response.
 */
package app.ads2;

public final class ResponseSupplier implements Supplier {
    public final ResponseHolder source;

    public ResponseSupplier(ResponseHolder responseHolder) {
        this.source = responseHolder;
    }

    @Override
    public final Object get() {
        // Read on every call, not at construction, so later changes to the holder show through.
        return this.source.response;
    }
}
