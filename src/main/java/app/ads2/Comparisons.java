package app.ads2;

/**
 * The start of every comparison chain: the undecided step.
 */
public final class Comparisons {
    public static final ActiveComparison ACTIVE = (ActiveComparison) ComparisonStep.EQUAL;

    private Comparisons() {
    }
}
