/*
 * Value encoder for String that JsonConfig installs for String.class; writeValue reaches it only
 * with non-null strings.
 */
package app.json;

import java.io.IOException;

import app.json.spi.ConnectionBase;
import app.json.spi.ValueEncoder;

/**
 * Encodes strings as plain JSON values.
 */
public final class StringAdapter implements ValueEncoder<String> {
    @Override
    public void encode(String value, ConnectionBase writer) throws IOException {
        writer.writeString(value);
    }
}
