package app.ads2;

/**
 * Reads the is_gbid boolean from the owning request's extras on each get; a missing key gives
 * false.
 */
public final class GbidFlagSupplier implements Supplier {
    public final RequestEntry owner;

    public GbidFlagSupplier(RequestEntry requestEntry) {
        this.owner = requestEntry;
    }

    @Override
    public final Object get() {
        return Boolean.valueOf(this.owner.request.extras.getBoolean("is_gbid"));
    }
}
