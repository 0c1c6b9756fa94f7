package app.measurement;

/**
 * The sorted map that owns {@link EntryNode}s: changes to its entries are only allowed while it
 * is mutable.
 */
public class NodeOwner {
    /** Entries kept in the array part of the map before it spills over into a tree. */
    public static final int state = 16;

    public boolean immutable;

    /** Throws when the map has been made immutable. */
    public final void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
