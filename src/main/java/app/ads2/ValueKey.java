/*
 * Key type whose equals and hashCode both end by throwing a NullPointerException.
 */
package app.ads2;

public final class ValueKey {

    @Override
    public final boolean equals(final Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
