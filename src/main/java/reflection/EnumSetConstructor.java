/*
 * Creates an empty EnumSet for a declared type such as EnumSet<Color>, taking the enum class from
 * the first type argument.
 */
package reflection;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * Makes empty EnumSets of the element type named by the type argument.
 */
public final class EnumSetConstructor<T> implements InstanceSupplier<T> {
    public final Type type;

    public EnumSetConstructor(Type type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final T construct() {
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A raw EnumSet, or a type argument that is a type variable or wildcard, gives no
            // class to pass to noneOf, so it falls through to the exception.
            if (elementType instanceof Class) {
                return (T) EnumSet.noneOf((Class) elementType);
            }
        }
        throw new IllegalArgumentException("Invalid EnumSet type: " + type);
    }
}
