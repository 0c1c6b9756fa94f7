/*
 * Integer predicate that is true when ListFactory.mapErrorCode maps the input to any nonzero
 * value.
 */
package app.ads2;

public final class IntBooleanAdapter implements IntPredicate {
    public static final IntBooleanAdapter INSTANCE = new IntBooleanAdapter();

    @Override
    public final boolean test(int p) {
        return ListFactory.mapErrorCode(p) != 0;
    }
}
