/*
 * Holds a constant zero and reads ConfigDefaults.timeout during static initialisation.
 */
package app.ads2;

public final class Constants3 {
    public static final int VALUE;

    static {
        VALUE = 0;
        int timeout = ConfigDefaults.timeout;
    }
}
