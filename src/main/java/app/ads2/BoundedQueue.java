package app.ads2;

/** A queue that holds at most capacity entries; MediaUtil keeps an empty one (capacity 0). */
public final class BoundedQueue {
    public final int capacity;

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }
}
