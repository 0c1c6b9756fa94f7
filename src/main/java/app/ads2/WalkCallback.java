package app.ads2;

/**
 * What a ViewWalker hands the children of a view to. The callbacks it is given are
 * ViewVisitWalkers, which visit each child in turn.
 */
public interface WalkCallback {
}
