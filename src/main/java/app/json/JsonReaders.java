package app.json;

import android.util.JsonReader;

import eval.EvalContext;

/**
 * Reads JSON values; a ValueReader reads one value.
 */
public interface JsonReaders {

    /** Reads one value from the reader. */
    interface ValueReader {
        Object read(JsonReader jsonReader);
    }

    /** The next JSON value as a plain Java object (see EvalContext.readValue). */
    static Object readValue(JsonReader jsonReader) {
        return EvalContext.readValue(jsonReader);
    }
}
