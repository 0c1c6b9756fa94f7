package pool;

/**
 * A pool of reusable arrays: get returns an array of at least the given size, put hands one back.
 */
public interface ArrayBufferPool {
    <T> T get(int size, Class<T> arrayClass);

    <T> void put(T array);
}
