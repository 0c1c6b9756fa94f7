package app.json.spi;

import java.io.IOException;

/**
 * Encodes a value of type T as one bare value.
 */
public interface ValueEncoder<T> {
    void encode(T value, ConnectionBase target) throws IOException;
}
