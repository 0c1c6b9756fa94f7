/*
 * Reads one value by string key.
 */
package app.measurement;

public interface PropertyReader {
    Object read(String str);
}
