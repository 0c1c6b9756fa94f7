package app.measurement;

/**
 * One long config value; ConfigSupplier hands out its ConfigSource as this type.
 */
public interface ConfigValue {
    long getValue();
}
