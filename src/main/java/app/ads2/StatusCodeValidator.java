/*
 * Accepts exactly the values 0 through 3; negatives and anything from 4 up fail.
 */
package app.ads2;

public final class StatusCodeValidator implements IntPredicate {
    public static final StatusCodeValidator INSTANCE = new StatusCodeValidator();

    @Override
    public final boolean test(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
