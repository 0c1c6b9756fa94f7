/*
 * Pairs each field kind with its default value: zero or false for numeric and boolean kinds, empty
 * values for strings and bytes, null for enum and message kinds.
 */
package app.ads2;

import java.io.Serializable;

public enum FieldDefault {

    INT(0),

    LONG(0L),

    FLOAT(Float.valueOf(0f)),

    DOUBLE(Double.valueOf(0d)),

    BOOLEAN(false),

    STRING(""),

    BYTE_STRING(ByteString.EMPTY),

    ENUM(null),

    MESSAGE(null);

    FieldDefault(Serializable defaultValue) {
        this.defaultValue = defaultValue;
    }

    public final Object defaultValue;
}
