package app.ads2;

/**
 * Reads a flag's current value by name; each getter returns the given default when the flag is
 * not set.
 */
public interface FlagValueReader {
    String getString(String name, String defaultValue);

    Long getLong(long defaultValue, String name);

    Double getDouble(String name, double defaultValue);

    Boolean getBoolean(String name, boolean defaultValue);
}
