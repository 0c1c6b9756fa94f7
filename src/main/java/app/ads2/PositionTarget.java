package app.ads2;

/**
 * What a PositionedRef points at.
 */
public interface PositionTarget {
}
