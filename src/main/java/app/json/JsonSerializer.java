/*
 * Serializes one root value per call: builds a fresh JsonValueWriter from the config's current
 * maps, fallback and flag, writes the value, then flushes.
 */
package app.json;

import java.io.IOException;
import java.io.Writer;

public final class JsonSerializer {
    public final JsonConfig config;

    public JsonSerializer(JsonConfig config) {
        this.config = config;
    }

    public void serialize(Object o, Writer writer) throws IOException {
        JsonValueWriter jw = new JsonValueWriter(writer, config.serializers, config.encoders, config.fallback, config.serializeNulls);
        jw.writeValue(o);
        jw.checkOpen();
        // Flushing pushes buffered output to the caller's Writer, which is left open for the
        // caller.
        jw.writer.flush();
    }
}
