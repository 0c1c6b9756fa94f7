package app.ads2;

/**
 * A condition on an int value.
 */
public interface IntCondition {
    boolean test(int value);
}
