package app.mathutil;

/** Integer arithmetic helpers. */
public final class IntMath {
    private IntMath() {
    }

    /** value * multiplier / divisor + addend; used to grow array capacities by half plus one. */
    public static int scaleAndAdd(int value, int multiplier, int divisor, int addend) {
        return value * multiplier / divisor + addend;
    }
}
