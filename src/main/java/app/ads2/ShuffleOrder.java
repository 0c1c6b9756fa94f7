package app.ads2;

/**
 * The order in which a batch's items are played; BatchRecord only stores it.
 */
public interface ShuffleOrder {
}
