/*
 * Writes a Boolean as a bare JSON true or false through writeBoolean; writeValue handles null
 * before any encoder is reached.
 */
package app.json;

import java.io.IOException;

import app.json.spi.ConnectionBase;
import app.json.spi.ValueEncoder;

public final class BooleanAdapter implements ValueEncoder<Boolean> {
    @Override
    public void encode(Boolean value, ConnectionBase target) throws IOException {
        target.writeBoolean(value);
    }
}
