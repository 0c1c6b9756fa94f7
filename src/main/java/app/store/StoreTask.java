package app.store;

/**
 * A task run on the store; returns its result.
 */
public interface StoreTask {
    Object run();
}
