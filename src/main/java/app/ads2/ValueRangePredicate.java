/*
 * Stateless shared predicate that accepts exactly the ints 0, 1 and 2.
 */
package app.ads2;

public final class ValueRangePredicate implements IntPredicate {
    public static final ValueRangePredicate INSTANCE = new ValueRangePredicate();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
