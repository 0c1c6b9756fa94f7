package app.ads2;

/**
 * Mutable pair of ints with no validation.
 */
public final class IntPair2 {

    /**
     * First integer value of the pair.
     */
    public int first;

    /**
     * Second integer value of the pair.
     */
    public int second;
}
