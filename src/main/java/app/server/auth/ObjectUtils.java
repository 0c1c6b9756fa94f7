package app.server.auth;

import java.util.ArrayList;

/**
 * Helper class for testing object equivalence and generating
 * {@link Object#toString()} output consistently.
 */
public final class ObjectUtils {

    /**
     * True when both are null or the same reference. Otherwise defers to obj1.equals, so null
     * against non-null is false.
     */
    public static boolean objectsEqual(Object obj1, Object obj2) {
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    /**
     * Builds a {@link #toString} of the form {@code SimpleName{name=value, ...}}.
     */
    public static final class ToStringHelper {
        public final Object object;
        public final ArrayList values;

        /**
         * @param object whose {@link Class#getSimpleName} starts the output
         */
        public ToStringHelper(Object object) {
            // Rejected up front because toString calls getClass on this object.
            Preconditions.checkNotNull(object);
            this.object = object;
            this.values = new ArrayList();
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder(100)
                    .append(this.object.getClass().getSimpleName())
                    .append('{');
            ArrayList arrayList = this.values;
            int length = arrayList.size();
            // Entries keep insertion order. For example, a=1 then b=2 on class Foo gives "Foo{a=1,
            // b=2}".
            for (int i = 0; i < length; i++) {
                stringBuilder.append((String) arrayList.get(i));
                if (i < length - 1) {
                    stringBuilder.append(", ");
                }
            }
            return stringBuilder.append('}').toString();
        }

        /**
         * Adds a name-value pair to the output.
         */
        public final void addField(Object value, String name) {
            // A null value prints as "null" through String.valueOf.
            this.values.add(new StringBuilder(name).append("=").
                    append(String.valueOf(value)).toString());
        }
    }
}
