package app.ads2;

/**
 * Turns one value into another.
 */
public interface Mapper {
    Object apply(Object obj);
}
