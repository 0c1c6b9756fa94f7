/*
 * Mutable holder for one boolean that starts false, the Java field default.
 */
package app.ads2;

public final class FlagHolder {
    public boolean enabled;
}
