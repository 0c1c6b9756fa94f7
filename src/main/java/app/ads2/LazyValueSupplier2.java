/*
 * Returns a new ValueSource2 on each get, wrapping the overlay view read at that moment from the
 * provider.
 */
package app.ads2;

public final class LazyValueSupplier2 implements Supplier {
    public final Provider2 provider;

    public LazyValueSupplier2(Provider2 provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        // The provider must be a NativeSupplier, or this cast throws ClassCastException.
        OverlayView overlayView = ((NativeSupplier) this.provider).getNativeValue();
        return new ValueSource2(overlayView);
    }
}
