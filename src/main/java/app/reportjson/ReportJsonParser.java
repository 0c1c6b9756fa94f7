package app.reportjson;

import android.util.JsonReader;

import app.json.JsonConfig;
import app.json.JsonSerializer;

import java.io.IOException;

/**
 * The report's JSON form: SERIALIZER writes reports, an ObjectReader reads one object back.
 */
public interface ReportJsonParser {
    JsonSerializer SERIALIZER = new JsonSerializer(new JsonConfig());

    /** Reads one object from the reader. */
    interface ObjectReader {
        Object read(JsonReader reader) throws IOException;
    }
}
