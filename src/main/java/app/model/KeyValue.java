/*
 * Immutable pair: the key goes to first and the value to second.
 */
package app.model;

// Key-value pair of strings
public final class KeyValue {
    public final String first;
    public final String second;

    public KeyValue(String key, String value) {
        this.first = key;
        this.second = value;
    }
}
