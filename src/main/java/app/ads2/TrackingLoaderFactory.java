/*
 * Supplier that builds a new RenderRequest named t_load_as, with the PRELOADED_LOADER transaction
 * type, on each call.
 */
package app.ads2;

public final class TrackingLoaderFactory implements Supplier {
    @Override
    public final Object get() {
        return new RenderRequest(
                "t_load_as", TransactionType.PRELOADED_LOADER);
    }
}
