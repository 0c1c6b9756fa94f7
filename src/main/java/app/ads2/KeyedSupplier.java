package app.ads2;

/**
 * What SupplierFactory2 makes for kind 0: the supplier's part tied to one session of the ad
 * graph, holding the session key current when it was made.
 */
public final class KeyedSupplier {
    /** The session the supplier was made for. */
    public final SessionKey key;

    public KeyedSupplier(SessionKey key) {
        this.key = key;
    }
}
