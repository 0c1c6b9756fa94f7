/*
 * Immutable holder of a name, a flag and a timestamp; note the constructor takes enabled first.
 */
package app.measurement2;

public final class NamedValue {
    public final String name;
    public final boolean enabled;
    public final long timestamp;
    public NamedValue(boolean enabled, String name, long timestamp) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
