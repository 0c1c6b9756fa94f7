/*
 * Declares a yes-or-no test on a primitive int, so callers avoid boxing.
 */
package app.ads2;

public interface IntPredicate {
    boolean test(int value);
}
