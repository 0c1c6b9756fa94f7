/*
 * Shared provider of a ConsentStatusV2. INSTANCE wraps a LegacyConsentState in an InstanceSupplier
 * through SupplierRegistry.id, and both get() and resetAll() go through that wrapped delegate.
 */
package app.measurement;

public final class ConsentHolder implements Provider2 {
    public static final ConsentHolder INSTANCE = new ConsentHolder();
    public final Provider2 delegate;

    public ConsentHolder() {
        LegacyConsentState legacyConsentState = new LegacyConsentState();
        this.delegate = SupplierRegistry.id.wrap(new InstanceSupplier(legacyConsentState));
    }

    public static void resetAll() {
        ((ConsentStatusV2) INSTANCE.delegate.get()).reset();
    }

    @Override
    public final Object get() {
        // If the delegate yields anything other than a ConsentStatusV2, the cast fails here with
        // ClassCastException.
        return (ConsentStatusV2) this.delegate.get();
    }
}
