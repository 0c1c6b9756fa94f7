package app.json.spi;

import java.io.IOException;

/**
 * Encodes a value of type T as an object, field by field.
 */
public interface ObjectEncoder<T> {
    void encode(T value, ObjectWriter writer) throws IOException;
}
