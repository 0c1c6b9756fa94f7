package app.measurement;

/**
 * Tells whether an int is a known value of an enum field.
 */
public interface BooleanPredicate {
    boolean isValid(int value);
}
