/*
 * Reads and writes list fields of a message at raw field offsets. getList does copy-on-write,
 * swapping in a mutable copy before handing the list out. clearObject freezes the list, and
 * putObject merges the same field of another message into this one.
 */
package app.ads2;

import java.util.List;

public final class ArrayListFieldSchema extends UnsafeMemoryAccessor2 {
   @Override
   public final List getList(long fieldOffset, Object message) {
      ModifiableList list = (ModifiableList) MemoryUtil.getObject(fieldOffset, message);
      if (!list.isMutable()) {
         int size = list.size();
         // Grows capacity for the copy: an empty list gets 10 and a size-4 list gets 8.
         int newSize = size == 0 ? 10 : size + size;
         list = list.mutableCopyWithCapacity(newSize);
         MemoryUtil.putObject(fieldOffset, message, list);
      }
      return list;
   }

   @Override
   public final void clearObject(long fieldOffset, Object message) {
      ((ModifiableList) MemoryUtil.getObject(fieldOffset, message)).makeImmutable();
   }

   @Override
   public final void putObject(long fieldOffset, Object message, Object value) {
      ModifiableList mine = (ModifiableList) MemoryUtil.getObject(fieldOffset, message);
      List other = (ModifiableList) MemoryUtil.getObject(fieldOffset, value);
      int size = mine.size();
      int otherSize = other.size();
      // Appends only when both lists are non-empty, first copying this message's list if it is
      // frozen.
      if (size > 0 && otherSize > 0) {
         if (!mine.isMutable()) {
            mine = mine.mutableCopyWithCapacity(size + otherSize);
         }
         mine.addAll(other);
      }
      // If this list is empty, the other message's list object is stored as-is, so both messages
      // share it; if only the other is empty, this list stays unchanged.
      MemoryUtil.putObject(fieldOffset, message, size > 0 ? mine : other);
   }
}
