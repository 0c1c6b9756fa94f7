/*
 * Wraps a single HeldState reference that is set once at construction.
 */
package app.ads2;

public final class Holder {
    public final HeldState inner;

    public Holder(HeldState inner) {
        this.inner = inner;
    }
}
