/*
 * Wraps a no-argument Constructor so ConstructorFactory can call it for each new instance, turning
 * reflection's checked exceptions into unchecked ones.
 */
package reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Makes instances by calling a class's no-argument constructor.
 */
public final class NoArgsConstructor<T> implements InstanceSupplier<T> {
    public final Constructor<? super T> constructor;

    public NoArgsConstructor(Constructor<? super T> constructor) {
        this.constructor = constructor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T construct() {
        try {
            return (T) constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            // The exception thrown inside the constructor body is unwrapped, so the cause is the
            // real failure rather than the reflective wrapper.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            // An access failure is raised as an AssertionError, an Error, so callers that catch
            // RuntimeException do not absorb it.
            throw new AssertionError(e);
        }
    }
}
