package app.ads2;

/**
 * A map from keys to collections of values. totalSize counts the values over all keys; the views
 * (KeySetView, the iterators of a TrackedCollection) keep it up to date when they remove values.
 */
public abstract class CollectionMap {
    public int totalSize;

    public CollectionMap() {
    }
}
