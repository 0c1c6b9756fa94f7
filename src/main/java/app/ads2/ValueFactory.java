package app.ads2;

/**
 * A factory in the provider graph: get() returns the value it stands for.
 */
public interface ValueFactory extends Provider2 {
}
