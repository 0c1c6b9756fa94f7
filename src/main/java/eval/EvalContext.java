package eval;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * JSON values read as plain Java objects; a ValueParser reads one value.
 */
public interface EvalContext {

    /** Reads one value from the reader. */
    interface ValueParser {
        Object parse(JsonReader reader);
    }

    /**
     * Reads the next JSON value: a String, a Long or Double, a Boolean, null, a List for an array
     * or a Map (in document order) for an object. An I/O error is rethrown unchecked.
     */
    static Object readValue(JsonReader reader) {
        try {
            JsonToken token = reader.peek();
            switch (token) {
                case BEGIN_ARRAY: {
                    ArrayList list = new ArrayList();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(readValue(reader));
                    }
                    reader.endArray();
                    return list;
                }
                case BEGIN_OBJECT: {
                    LinkedHashMap map = new LinkedHashMap();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        map.put(name, readValue(reader));
                    }
                    reader.endObject();
                    return map;
                }
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return null;
                case NUMBER: {
                    String text = reader.nextString();
                    try {
                        return Long.parseLong(text);
                    } catch (NumberFormatException e) {
                        return Double.parseDouble(text);
                    }
                }
                default:
                    return reader.nextString();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
