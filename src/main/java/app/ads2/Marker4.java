package app.ads2;

/**
 * A list that can hand out a copy of itself with a larger capacity (ObjectArrayList), and the
 * marker that Signal and DelegateInterface extend.
 */
public interface Marker4 {
    Marker4 withCapacity(int capacity);
}
