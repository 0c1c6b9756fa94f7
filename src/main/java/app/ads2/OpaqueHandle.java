/*
 * equals and hashCode both execute throw null, which raises NullPointerException.
 */
package app.ads2;

public final class OpaqueHandle {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
