/*
 * Accepts only 0, 1, 2 and 4, which map to the nonzero codes 1, 2, 3 and 5; anything else, 3
 * included, maps to 0 and fails.
 */
package app.ads2;

public final class RetryCodeMapper implements IntPredicate {
    public static final RetryCodeMapper INSTANCE = new RetryCodeMapper();

    @Override
    public final boolean test(int value) {
        int result;
        if (value != 0) {
            result = 2;
            if (value != 1) {
                result = value != 2 ? value != 4 ? 0 : 5 : 3;
            }
        } else {
            result = 1;
        }
        return result != 0;
    }
}
