package app.runtime;

/**
 * A reference to a class that is backed by a Java class (the owner of a callable reference).
 */
public interface ClassReference {
    Class<?> getJClass();
}
