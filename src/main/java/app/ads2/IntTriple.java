/*
 * Immutable holder of three int values, fixed in the constructor and read as public fields.
 */
package app.ads2;

public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
