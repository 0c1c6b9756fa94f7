/*
 * Pairs a required registry with a mutable timestamp, value and position; a null registry makes
 * the constructor throw.
 */
package app.measurement;

public final class Buffer2 {
    public final ExtensionRegistry sink;
    public long timestamp;
    public Object value;
    public int position;

    public Buffer2(final ExtensionRegistry sink) {
        if (sink != null) {
            this.sink = sink;
            return;
        }
        throw null;
    }
}
