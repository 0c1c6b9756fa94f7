package reflection;

/**
 * Makes new instances of one type; ConstructorFactory picks one per type.
 */
public interface InstanceSupplier<T> {
    T construct();
}
