package app.ads2;

/**
 * What a signal task is keyed on; for the crypto registry's parsers it is the key type (type URL)
 * they read.
 */
public interface TaskInput {
}
