/*
 * Declares a check for whether a TypeAdapter exists for a Class, and a lookup of that adapter.
 */
package app.ads2;

public interface ClassRegistry {
    boolean hasAdapter(final Class clazz);

    TypeAdapter getAdapter(final Class clazz);
}
