/*
 * Immutable holder for a single boolean flag value.
 */
package app.ads2;

public final class Flag {
    public final boolean value;

    public Flag(boolean isEnabled) {
        this.value = isEnabled;
    }
}
