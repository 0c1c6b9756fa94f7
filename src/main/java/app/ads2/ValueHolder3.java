/*
 * Mutable holder of a key, a value and a long timestamp field, with no behavior.
 */
package app.ads2;

public final class ValueHolder3 {
    public Object key;
    public Object value;
    public long timestampMillis;
}
