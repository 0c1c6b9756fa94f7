package app.measurement;

/**
 * The part of the measurement service flags that ResourceConfig reads: one numeric flag value.
 */
public interface Platform {
    long getValue();
}
