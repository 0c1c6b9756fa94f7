package app.ads2;

/**
 * The owner of a ViewStateStore.
 */
public interface StateOwner {
}
