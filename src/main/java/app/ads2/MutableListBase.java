package app.ads2;

/**
 * A proto list of objects that can hand out a copy of itself with a larger capacity.
 */
public abstract class MutableListBase extends AbstractProtoList implements Marker4 {
    public MutableListBase() {
    }

    /** A copy holding the same elements in room for capacity elements. */
    public abstract Marker4 withCapacity(int capacity);
}
