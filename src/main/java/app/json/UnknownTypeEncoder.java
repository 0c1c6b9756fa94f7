package app.json;

import app.json.spi.EncodingException;
import app.json.spi.ObjectEncoder;
import app.json.spi.ObjectWriter;

/**
 * Fallback that raises an exception for types without a registered encoder.
 */
public final class UnknownTypeEncoder implements ObjectEncoder<Object> {
    /**
     * Always throws, naming the value's canonical class; a null value throws NullPointerException
     * instead.
     */
    @Override
    public void encode(Object value, ObjectWriter writer) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
