package app.ads2;

/**
 * A listener kind that the DI wiring pairs with an executor (LazySupplier, RegistryHandler); the
 * wiring only hands it on.
 */
public interface EventTarget {
}
