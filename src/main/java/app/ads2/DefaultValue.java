package app.ads2;

/**
 * A fresh default value, made by CollectionSupplier3 for kind 0.
 */
public final class DefaultValue {
}
