package app.ads2;

/**
 * A provider in the component graph; get() returns the value it provides.
 */
public interface Provider extends Provider2 {
}
