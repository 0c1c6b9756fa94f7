package app.resource;

/**
 * A loaded resource; get() gives the object it holds.
 */
public interface ResourceHandle {
    Object get();
}
