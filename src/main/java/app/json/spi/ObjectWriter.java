package app.json.spi;

import java.io.IOException;

/**
 * Where an ObjectEncoder writes the named fields of the object it encodes.
 */
public interface ObjectWriter {
    ObjectWriter writeObjectField(FieldName name, Object value) throws IOException;

    ObjectWriter writeIntField(FieldName name, int value) throws IOException;

    ObjectWriter writeLongField(FieldName name, long value) throws IOException;

    ObjectWriter writeBooleanField(FieldName name, boolean value) throws IOException;
}
