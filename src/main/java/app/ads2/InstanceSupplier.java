package app.ads2;

/**
 * Supplies an instance on demand through get().
 */
public interface InstanceSupplier extends Provider2 {
}
