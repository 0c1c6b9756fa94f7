package app.json.spi;

import java.io.IOException;

/**
 * Where a ValueEncoder writes the single value it encodes.
 */
public interface ConnectionBase {
    ConnectionBase writeString(String value) throws IOException;

    ConnectionBase writeBoolean(boolean value) throws IOException;
}
