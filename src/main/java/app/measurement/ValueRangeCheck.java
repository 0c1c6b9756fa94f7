/*
 * Predicate that accepts only the integers 0 through 5, so 5 passes while 6 and -1 fail; INSTANCE
 * is a shared instance.
 */
package app.measurement;

public final class ValueRangeCheck implements BooleanPredicate {
    public static final ValueRangeCheck INSTANCE = new ValueRangeCheck();

    @Override
    public boolean isValid(int value) {
        if (value != 0 && value != 1 && value != 2 && value != 3 && value != 4 && value != 5) {
            return false;
        }
        return true;
    }
}
