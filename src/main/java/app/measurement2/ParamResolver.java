/*
 * Callback that maps a name and its value to a resolved string.
 */
package app.measurement2;

public interface ParamResolver {
    String resolve(String name, String value);
}
