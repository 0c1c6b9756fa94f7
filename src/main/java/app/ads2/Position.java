/*
 * Immutable pair of an integer index and a long offset.
 */
package app.ads2;

public final class Position {
    public final int index;
    public final long offset;

    public Position(int index, long offset) {
        this.index = index;
        this.offset = offset;
    }
}
