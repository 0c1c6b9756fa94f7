/*
 * A comparison chain step that has not yet found a difference. Each compare call works out a sign
 * and hands back one of three shared steps, and the chain goes on from that step.
 */
package app.ads2;

import java.util.Comparator;

public final class ActiveComparison extends ComparisonStep {
    public static final ComparisonStep forResult(int result) {
        // Only the sign of result matters: -7 gives LESS, 3 gives GREATER and 0 gives EQUAL.
        return result < 0 ? ComparisonStep.LESS : result > 0 ? ComparisonStep.GREATER : ComparisonStep.EQUAL;
    }

    @Override // app.ads2.ComparisonStep
    public final int result() {
        // Zero, because no compared pair has differed yet at this step.
        return 0;
    }

    @Override // app.ads2.ComparisonStep
    public final ComparisonStep compare(Object left, Object right, Comparator comparator) {
        return forResult(comparator.compare(left, right));
    }

    @Override // app.ads2.ComparisonStep
    public final ComparisonStep compare(final int left, final int right) {
        return forResult(left < right ? -1 : left > right ? 1 : 0);
    }

    @Override // app.ads2.ComparisonStep
    public final ComparisonStep compareFalseFirst(final boolean b, final boolean b2) {
        // false orders before true, so (false, true) yields -1 and then LESS.
        return forResult(b == b2 ? 0 : !b ? -1 : 1);
    }

    @Override // app.ads2.ComparisonStep
    public final ComparisonStep proceed() {
        return forResult(0);
    }
}
