/*
 * Holds a zero default flag; loading the class also constructs a NullOutputStream.
 */
package app.suppression;

public final class Defaults {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        new NullOutputStream();
    }
}
