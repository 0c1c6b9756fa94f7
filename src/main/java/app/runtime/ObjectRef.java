package app.runtime;

import java.io.Serializable;

/**
 * A mutable reference to the object of type `T`.
 *
 * @property element the object
 */
public final class ObjectRef<T> implements Serializable {
    public T element;

    @Override
    public String toString() {
        // Prints "null" when element is null, otherwise element.toString().
        return String.valueOf(element);
    }
}
