/*
 * Set of five named constants. equals is not overridden, so comparison is by reference and the
 * shared static instances should be used.
 */
package app.ads2;

public final class OutputPrefixType {

    public static final OutputPrefixType TINK = new OutputPrefixType("TINK");

    public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY");

    public static final OutputPrefixType LEGACY = new OutputPrefixType("LEGACY");

    public static final OutputPrefixType NO_PREFIX = new OutputPrefixType("NO_PREFIX");

    public static final OutputPrefixType RAW = new OutputPrefixType("RAW");

    public final String name;

    public OutputPrefixType(final String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        // Returns the name given at construction, such as "RAW".
        return this.name;
    }
}
