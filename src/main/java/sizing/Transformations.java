package sizing;

/** Size arithmetic helpers. */
public final class Transformations {
    private Transformations() {
    }

    /** value * multiplier / divisor + addend; used to grow array capacities by half plus one. */
    public static int fold(int value, int multiplier, int divisor, int addend) {
        return value * multiplier / divisor + addend;
    }
}
