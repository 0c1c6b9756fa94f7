/*
 * Reads one configuration value as a double, long, default long, string, boolean or int.
 */
package app.measurement;

public interface NumericConfig {
    double getDouble();

    long getDefaultLong();

    long getLong();

    String getString();

    boolean isEnabled();

    int value();
}
