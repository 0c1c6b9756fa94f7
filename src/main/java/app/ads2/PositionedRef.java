/*
 * Immutable pair of a PositionTarget and an integer index.
 */
package app.ads2;

public final class PositionedRef {
    public final int index;
    public final PositionTarget target;

    public PositionedRef(PositionTarget positionTarget, int index) {
        this.target = positionTarget;
        this.index = index;
    }
}
