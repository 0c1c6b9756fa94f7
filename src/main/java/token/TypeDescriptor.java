/*
 * The constructor canonicalizes the type once, takes the raw class from that canonical form and
 * caches the hash. equals and toString then compare and print the stored type through
 * reflection.TypeUtils.
 */
package token;

import java.lang.reflect.Type;

/**
 * A full generic type together with its raw class.
 */
public class TypeDescriptor<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int hashCode;

    @SuppressWarnings("unchecked")
    public TypeDescriptor(Type type) {
        this.type = reflection.TypeUtils.canonicalize(type);
        // The raw class comes from the canonical form, not the argument, so type and rawType
        // describe the same type.
        this.rawType = (Class<? super T>) reflection.TypeUtils.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    public static <T> TypeDescriptor<T> get(Class<T> type) {
        return new TypeDescriptor<>(type);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeDescriptor && reflection.TypeUtils.equals(type, ((TypeDescriptor<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final String toString() {
        return reflection.TypeUtils.typeToString(type);
    }
}
