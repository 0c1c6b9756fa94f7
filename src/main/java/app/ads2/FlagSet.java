/*
 * Wraps a CommentUtil list of CacheKey entries built from a CommentHeader and answers whether any
 * entry with at least one set flag has a given track type. Equality and hash code both delegate to
 * the entry list, so they stay consistent with each other.
 */
package app.ads2;

public final class FlagSet {
   public static final FlagSet DEFAULT_INSTANCE;
   public final CommentUtil entries;

   static {
      ListCursor empty = CommentUtil.EMPTY_ITERATOR;
      // The shared default instance is built from CommentHeader.DEFAULT when the class is
      // initialized.
      DEFAULT_INSTANCE = new FlagSet(CommentHeader.DEFAULT);
   }

   /**
    * Scans entries in list order and returns true at the first entry whose flags array holds a
    * true value and whose key.trackType equals type; an empty list, an all-false or empty flags
    * array, or no type match all lead to false.
    */
   public final boolean hasMatchingEntry(int type) {
      int index = 0;

      while (true) {
         CommentUtil entries = this.entries;
         if (index >= entries.size()) {
            return false;
         }

         CacheKey entry = (CacheKey)entries.get(index);
         boolean[] flags = entry.flags;
         int length = flags.length;
         int flagIndex = 0;

         boolean anySet;
         while (true) {
            if (flagIndex >= length) {
               anySet = false;
               break;
            }

            if (flags[flagIndex]) {
               anySet = true;
               break;
            }

            ++flagIndex;
         }

         if (anySet && entry.key.trackType == type) {
            return true;
         }

         ++index;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (obj != null) {
         Class otherClass = obj.getClass();
         // Compares exact runtime classes, so only another FlagSet can be equal, and then only
         // when the two entry lists are equal.
         if (FlagSet.class == otherClass) {
            FlagSet other = (FlagSet)obj;
            return this.entries.equals(other.entries);
         }
      }

      return false;
   }

   public FlagSet(CommentHeader builder) {
      this.entries = CommentUtil.of(builder);
   }

   @Override
   public final int hashCode() {
      return this.entries.hashCode();
   }
}
