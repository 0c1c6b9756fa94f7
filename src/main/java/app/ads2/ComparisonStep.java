package app.ads2;

import java.util.Comparator;

/**
 * One step of a comparison chain: compares pairs in order until one differs, then keeps that
 * result. EQUAL is the still-undecided chain; LESS and GREATER are decided and ignore later pairs.
 */
public abstract class ComparisonStep {
    public static final ComparisonStep EQUAL = new ActiveComparison();
    public static final ComparisonStep LESS = new Decided(-1);
    public static final ComparisonStep GREATER = new Decided(1);

    public abstract int result();

    public abstract ComparisonStep compare(Object left, Object right, Comparator comparator);

    public abstract ComparisonStep compare(int left, int right);

    public abstract ComparisonStep compareFalseFirst(boolean b, boolean b2);

    public abstract ComparisonStep proceed();

    /** The same as compare(int, int), under the name the track comparators use. */
    public ComparisonStep compareInts(int left, int right) {
        return compare(left, right);
    }

    /** The same as compare(Object, Object, Comparator), under the name the track comparators use. */
    public ComparisonStep compareWith(Object left, Object right, Comparator comparator) {
        return compare(left, right, comparator);
    }

    /** Booleans compare with false before true. */
    public ComparisonStep compare(boolean b, boolean b2) {
        return compareFalseFirst(b, b2);
    }

    /** A chain whose result is already known: every further comparison is skipped. */
    private static final class Decided extends ComparisonStep {
        private final int result;

        Decided(int result) {
            this.result = result;
        }

        @Override
        public final int result() {
            return this.result;
        }

        @Override
        public final ComparisonStep compare(Object left, Object right, Comparator comparator) {
            return this;
        }

        @Override
        public final ComparisonStep compare(int left, int right) {
            return this;
        }

        @Override
        public final ComparisonStep compareFalseFirst(boolean b, boolean b2) {
            return this;
        }

        @Override
        public final ComparisonStep proceed() {
            return this;
        }
    }
}
