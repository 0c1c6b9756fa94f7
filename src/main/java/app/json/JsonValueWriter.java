/*
 * Turns an object graph into JSON on an Android JsonWriter, serving both as the field sink for
 * ObjectEncoders and as the value sink for ValueEncoders. writeValue picks an encoding by
 * checking, in order, null, Number, arrays, Collection, Map, an exact-class ObjectEncoder, an
 * exact-class ValueEncoder, Enum, and finally the fallback. It recurses for elements, entries and
 * encoder fields. ObjectEncoders and the fallback run between the beginObject and endObject that
 * writeValue emits, so they write named fields, while a ValueEncoder writes in the value's own
 * slot.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import app.json.spi.ConnectionBase;
import app.json.spi.EncodingException;
import app.json.spi.FieldName;
import app.json.spi.ObjectEncoder;
import app.json.spi.ObjectWriter;
import app.json.spi.ValueEncoder;

public final class JsonValueWriter implements ObjectWriter, ConnectionBase {
    /**
     * Built non-lenient, so a NaN or infinite number makes JsonWriter throw
     * IllegalArgumentException.
     */
    public final JsonWriter writer;
    /**
     * Looked up by getClass(), so a subclass of a registered type does not match and falls through
     * to the later checks.
     */
    public final Map<Class<?>, ObjectEncoder<?>> serializers;
    public final Map<Class<?>, ValueEncoder<?>> encoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final boolean serializeNulls;

    /**
     * This class only reads it; checkOpen throws IllegalStateException once it is false.
     */
    public boolean open = true;

    public JsonValueWriter(Writer writer, HashMap<Class<?>, ObjectEncoder<?>> serializers,
                    HashMap<Class<?>, ValueEncoder<?>> encoders,
                    UnknownTypeEncoder fallback, boolean serializeNulls) {
        this.writer = new JsonWriter(writer);
        this.serializers = serializers;
        this.encoders = encoders;
        this.fallbackEncoder = fallback;
        this.serializeNulls = serializeNulls;
    }

    @Override
    public ConnectionBase writeBoolean(boolean value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public ConnectionBase writeString(String value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectWriter writeObjectField(FieldName name, Object value) throws IOException {
        // Goes through writeNamedValue, so fields get the same null handling and type dispatch as
        // map entries.
        return writeNamedValue(value, name.name);
    }

    @Override
    public ObjectWriter writeIntField(FieldName name, int value) throws IOException {
        // JsonWriter.name only works inside an object and must be followed by exactly one value,
        // so these field writers are meant for ObjectEncoders running between writeValue's
        // beginObject and endObject.
        checkOpen();
        writer.name(name.name);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectWriter writeLongField(FieldName name, long value) throws IOException {
        checkOpen();
        writer.name(name.name);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectWriter writeBooleanField(FieldName name, boolean value) throws IOException {
        checkOpen();
        writer.name(name.name);
        checkOpen();
        writer.value(value);
        return this;
    }

    /**
     * Writes label and then the value, recursing through writeValue for anything non-null;
     * ObjectEncoder fields and map entries both arrive here.
     */
    public JsonValueWriter writeNamedValue(Object value, String label) throws IOException {
        if(!serializeNulls) {
            checkOpen();
            writer.name(label);
            if(value == null) {
                writer.nullValue();
                return this;
            }
        } else {
            if(value == null) {
                return this;
            }
            checkOpen();
            writer.name(label);
        }
        return writeValue(value);
    }

    public JsonValueWriter writeValue(Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
            return this;
        }
        // A boxed Number such as Integer or BigDecimal is written directly by JsonWriter before
        // any registered encoder is looked up.
        if(value instanceof Number) {
            writer.value((Number) value);
            return this;
        }
        if(value.getClass().isArray()) {
            // A byte[] becomes one Base64 string rather than an array, and NO_WRAP keeps it on one
            // line; for example, {1, 2, 3} gives "AQID".
            if(value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                checkOpen();
                writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                return this;
            }
            // Each primitive array type gets its own loop because a primitive array cannot be cast
            // to Object[]. An empty array gives [].
            writer.beginArray();
            if(value instanceof int[]) {
                for (int intValue : (int[]) value) {
                    writer.value(intValue);
                }
            } else if(value instanceof long[]) {
                for (long longValue : (long[]) value) {
                    checkOpen();
                    writer.value(longValue);
                }
            } else if(value instanceof double[]) {
                for (double doubleValue : (double[]) value) {
                    writer.value(doubleValue);
                }
            } else if(value instanceof boolean[]) {
                for (boolean boolValue : (boolean[]) value) {
                    writer.value(boolValue);
                }
            } else if(value instanceof Number[]) {
                for (Number numberValue : (Number[]) value) {
                    writeValue(numberValue);
                }
            } else {
                for (Object objectValue : (Object[]) value) {
                    writeValue(objectValue);
                }
            }
            writer.endArray();
            return this;
        } else if (value instanceof Collection) {
            Collection<?> collection = (Collection<?>) value;
            // Elements are written in the collection's iteration order, so the order of a Set
            // depends on that Set.
            writer.beginArray();
            for(Object objectValue : collection) {
                writeValue(objectValue);
            }
            writer.endArray();
            return this;
        } else if (value instanceof Map) {
            // Each entry goes through writeNamedValue in the map's iteration order. A key that is
            // not a String makes the cast throw ClassCastException, which is rethrown as
            // EncodingException naming the key and its class.
            Map<?, ?> map = (Map<?, ?>) value;
            writer.beginObject();
            for(Map.Entry<?, ?> entry : map.entrySet()) {
                Object key = entry.getKey();
                try {
                    writeNamedValue(entry.getValue(), (String) key);
                } catch(ClassCastException e) {
                    throw  new EncodingException(String.format("Only String keys are currently supported " +
                            "in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            writer.endObject();
            return this;
        } else {

            // The ObjectEncoder writes its fields through the ObjectWriter methods above, inside
            // the object opened and closed here.
            @SuppressWarnings("unchecked") ObjectEncoder<Object> serializer = (ObjectEncoder<Object>) serializers.get(value.getClass());
            if(serializer != null) {
                writer.beginObject();
                serializer.encode(value, this);
                writer.endObject();
                return this;
            }
            // A ValueEncoder writes its value bare, through writeBoolean or writeString. String,
            // Boolean and Date land here through the adapters JsonConfig installs.
            @SuppressWarnings("unchecked") ValueEncoder<Object> encoder = (ValueEncoder<Object>) encoders.get(value.getClass());
            if(encoder != null) {
                encoder.encode(value, this);
                return this;
            }

            // An enum without an encoder is written as its name() string, ignoring any toString
            // override; for example, a constant RED becomes "RED".
            if(value instanceof Enum) {
                String name = ((Enum<?>)value).name();
                checkOpen();
                writer.value(name);
                return this;
            }

            // With the UnknownTypeEncoder from JsonConfig, this call throws EncodingException
            // naming the type, so endObject is not reached.
            writer.beginObject();
            fallbackEncoder.encode(value, this);
            writer.endObject();
        }

        return this;
    }

    /**
     * Throws IllegalStateException rather than IOException, so callers catching only IOException
     * will not see it.
     */
    public void checkOpen() throws IOException {
        if(!open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
