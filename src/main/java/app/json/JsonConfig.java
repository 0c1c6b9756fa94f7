/*
 * Holds what a JsonSerializer reads: exact-class maps from type to ObjectEncoder (written as a
 * JSON object) and to ValueEncoder (written as a bare value), the fallback for unmatched types,
 * and the serializeNulls flag. The constructor installs the shared String, Boolean and Date
 * adapters as value encoders. registerType adds object encoders. Both paths remove the type from
 * the other map, so a class added through them sits in only one map.
 */
package app.json;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import app.json.builder.ConfigBuilder;
import app.json.spi.ConnectionBase;
import app.json.spi.ObjectEncoder;
import app.json.spi.ValueEncoder;

public final class JsonConfig implements ConfigBuilder<JsonConfig> {

    public static final UnknownTypeEncoder unknownEncoder = new UnknownTypeEncoder();

    public static final StringAdapter stringAdapter = new StringAdapter();
    public static final BooleanAdapter booleanAdapter = new BooleanAdapter();
    public static final DateAdapter dateAdapter = new DateAdapter();

    /**
     * Both maps are public and handed by reference to every JsonValueWriter, so changes made
     * between serialize calls apply to the next call.
     */
    public final HashMap<Class<?>, ObjectEncoder<?>> serializers;
    public final HashMap<Class<?>, ValueEncoder<?>> encoders;
    public final UnknownTypeEncoder fallback;
    public boolean serializeNulls;

    public JsonConfig() {
        serializers = new HashMap<>();
        encoders = new HashMap<>();
        fallback = unknownEncoder;
        serializeNulls = false;

        // The built-in adapters are plain value encoders
        encoders.put(String.class, stringAdapter);
        serializers.remove(String.class);
        encoders.put(Boolean.class, booleanAdapter);
        serializers.remove(Boolean.class);
        encoders.put(Date.class, dateAdapter);
        serializers.remove(Date.class);
    }

    /**
     * Replaces any earlier entry for the exact class and drops a value encoder for it. For
     * example, registering Date here makes Dates encode as objects instead of through
     * dateAdapter's string. Returns this for chaining.
     */
    public <T> ConfigBuilder<JsonConfig> registerType(Class<T> type, ObjectEncoder<T> encoder) {
        serializers.put(type, encoder);
        encoders.remove(type);
        return this;
    }

    public static final class DateAdapter implements ValueEncoder<Date> {
        /**
         * Locale.US keeps the digits ASCII. The static block sets UTC before any encode runs, and
         * the Z is a literal, so epoch millisecond 0 becomes 1970-01-01T00:00:00.000Z.
         */
        public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        static {
            DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(Date value, ConnectionBase target) throws IOException {
            target.writeString(DATE_FORMAT.format(value));
        }
    }
}
