/*
 * Keeps an Observed message in a final field of a callback stub.
 */
package app.ads2;

public final class ObservedWrapper
        extends HttpAssetsCacheCallbackStub {
    public final Observed message;

    public ObservedWrapper(Observed message) {
        this.message = message;
    }
}
