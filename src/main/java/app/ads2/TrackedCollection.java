package app.ads2;

import java.util.Collection;

/**
 * The values of one key of a CollectionMap, seen through the map. contents is the collection the
 * map currently holds for the key; refresh may replace it (for example once the map has stored a
 * new collection for the key), which is how CheckedIterator detects a concurrent change.
 */
public abstract class TrackedCollection {
    public final CollectionMap parent;
    public Collection contents;

    public TrackedCollection(CollectionMap parent, Collection contents) {
        this.parent = parent;
        this.contents = contents;
    }

    /** Re-reads contents from the parent map when the held collection may be stale. */
    public abstract void refresh();

    /** Called after an element was removed through an iterator (parent.totalSize already lowered). */
    public abstract void onElementRemoved();
}
