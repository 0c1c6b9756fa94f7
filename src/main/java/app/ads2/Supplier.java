package app.ads2;

/**
 * A factory in the provider graph: get() builds or returns the value it stands for. Every
 * Supplier can be used where a Provider2 is expected.
 */
public interface Supplier extends Provider2 {
}
