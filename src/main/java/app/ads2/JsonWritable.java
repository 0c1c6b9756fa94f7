/*
 * Lets an object write itself to an android.util.JsonWriter, propagating IOException.
 */
package app.ads2;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
