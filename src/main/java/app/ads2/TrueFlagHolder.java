/*
 * Holds a MARKER of 0; loading the class also constructs a BooleanWrapper around Boolean.TRUE.
 */
package app.ads2;

public final class TrueFlagHolder {
    public static final int MARKER;

    static {
        MARKER = 0;
        new BooleanWrapper(Boolean.TRUE);
    }
}
