/*
 * Immutable holder for two int values.
 */
package app.ads2;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(final int first, final int second) {
       this.first = first;
       this.second = second;
    }
}
