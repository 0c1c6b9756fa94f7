/*
 * Kinds of field value, each paired with a default: zero for numbers, false, an empty string, or
 * ByteString.EMPTY.
 */
package app.measurement;

import java.io.Serializable;

public enum FieldType {
   INT(0),
   LONG(0L),
   FLOAT(0.0F),
   DOUBLE(0.0D),
   BOOLEAN(Boolean.FALSE),
   STRING(""),
   BYTE_STRING((Serializable) ByteString.EMPTY),
   /**
    * Enum and message fields have no fixed default, so theirs is null.
    */
   ENUM(null),
   MESSAGE(null);

   public final Object defaultValue;

   FieldType(Serializable defaultValue) {
      this.defaultValue = defaultValue;
   }
}
