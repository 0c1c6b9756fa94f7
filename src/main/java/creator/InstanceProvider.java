package creator;

/**
 * Makes instances of a type on request; registered with ConstructorFactory for a type.
 */
public interface InstanceProvider<T> {
    T createInstance();
}
