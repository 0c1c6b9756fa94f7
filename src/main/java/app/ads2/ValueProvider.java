package app.ads2;

/**
 * A provider of one of the graph's shared values; get() returns it.
 */
public interface ValueProvider extends Provider2 {
}
