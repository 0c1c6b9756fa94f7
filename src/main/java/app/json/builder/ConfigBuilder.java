package app.json.builder;

/**
 * An encoder configuration of type T that encoders can be registered with.
 */
public interface ConfigBuilder<T> {}
