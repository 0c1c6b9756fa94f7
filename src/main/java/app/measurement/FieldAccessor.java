/*
 * Abstract base whose subclasses perform per-message operations on untyped Object targets, such as
 * computing size, serializing to a MessageWriter and merging one message into another; the base
 * itself keeps no state and implements nothing.
 */
package app.measurement;

import java.io.IOException;

public abstract class FieldAccessor {
   public abstract void putLong(int number, long value, Object target);

   public abstract int sizeOf(Object message);

   public abstract void makeImmutable(Object message);

   public abstract UnknownFieldSet getMapFieldSchema(Object message);

   public abstract void mergeFrom(Object target, Object source);

   public abstract int getOffset(Object message);

   public abstract UnknownFieldSet newMapField(Object message);

   public abstract void writeTo(Object message, MessageWriter writer) throws IOException;

   public abstract Object mergeMessages(Object target, Object source);

   public FieldAccessor() {
   }
}
