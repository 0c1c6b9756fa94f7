/*
 * Keeps a single string, set once, that toString hands back unchanged.
 */
package app.ads2;

/**
 * Wraps one string (see StringEntryMapper).
 */
public final class StringEntry {
    public final String value;

    public StringEntry(String value) {
        this.value = value;
    }

    /**
     * A null value makes this return null rather than "null".
     */
    @Override
    public final String toString() {
        return this.value;
    }
}
