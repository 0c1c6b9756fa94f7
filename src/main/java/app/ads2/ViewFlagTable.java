package app.ads2;

/**
 * The table ViewVisibilityTracker loads before its context lookup. The tracker reads no entry of
 * it, and the first commit gives none, so it is empty.
 */
public final class ViewFlagTable {
    public static final char[] flagChars = {};

    private ViewFlagTable() {
    }
}
