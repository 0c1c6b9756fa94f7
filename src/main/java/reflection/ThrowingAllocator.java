/*
 * Allocator whose newInstance always throws UnsupportedOperationException naming the requested
 * class.
 */
package reflection;

public final class ThrowingAllocator extends EvalResult {
    public ThrowingAllocator() {
    }

    @Override
    public final <T> T newInstance(Class<T> clazz) {
        throw new UnsupportedOperationException("Cannot allocate " + clazz);
    }
}
