/*
 * Reads and writes one float property of an object of type T.
 */
package dynamicanimation;

public abstract class PropertyAccessor<T> {
    public PropertyAccessor() {
    }

    public abstract void setValue(T object, float value);

    public abstract float getValue(T object);
}
