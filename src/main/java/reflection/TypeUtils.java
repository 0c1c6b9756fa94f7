package reflection;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Helpers for java.lang.reflect.Type values.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    /** The type in a form fit for equals and hashCode: the runtime's own Type objects already are. */
    public static Type canonicalize(Type type) {
        return type;
    }

    /** The class a type erases to: a type variable erases to Object, a wildcard to its upper bound. */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            Type component = ((GenericArrayType) type).getGenericComponentType();
            return Array.newInstance(getRawType(component), 0).getClass();
        } else if (type instanceof TypeVariable) {
            return Object.class;
        } else if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        String className = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + className);
    }

    public static boolean equals(Type a, Type b) {
        return a == b || (a != null && a.equals(b));
    }

    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : String.valueOf(type);
    }
}
