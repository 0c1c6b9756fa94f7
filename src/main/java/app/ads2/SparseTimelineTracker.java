/*
 * Stores entries under non-decreasing int keys and returns the entry whose key range covers a
 * lookup key. A cursor remembers the last match, so nearby lookups start from there. appendEntry
 * enforces the key order and sets up the cursor on first use.
 */
package app.ads2;

import android.util.SparseArray;

public final class SparseTimelineTracker {
   public final SparseArray entries;
   public int currentIndex;

   public SparseTimelineTracker() {
      SparseArray array = new SparseArray();
      this.entries = array;
      this.currentIndex = -1;
   }

   /**
    * Moves the cursor back while the key is below the current entry's key, then forward while the
    * key reaches the next entry's key. Example: keys 0, 10 and 20 with the cursor at 2; key 15
    * steps back to 1, stops because 15 is below 20, and returns the entry at 10. A key below the
    * first key yields the first entry.
    */
   public final Object getValueAt(int key) {
      if (this.currentIndex == -1) {
         this.currentIndex = 0;
      }

      int index;
      while(true) {
         index = this.currentIndex;
         if (index <= 0 || key >= this.entries.keyAt(index)) {
            while(true) {
               index = this.currentIndex;
               SparseArray array;
               if (index < this.entries.size() - 1) {
                  array = this.entries;
                  if (key >= array.keyAt(this.currentIndex + 1)) {
                     ++this.currentIndex;
                     continue;
                  }
               }

               array = this.entries;
               index = this.currentIndex;
               return array.valueAt(index);
            }
         }

         --this.currentIndex;
      }
   }

   public final void appendEntry(int key, TimelineEntry entry) {
      int index = this.currentIndex;
      SparseArray array = this.entries;
      if (index == -1) {
         int size = array.size();
         // The first append must find an empty array.
         AdUtils2.checkState(size == 0);
         this.currentIndex = 0;
      }

      if (array.size() > 0) {
         int lastKey = array.keyAt(array.size() - 1);
         boolean ordered = true;
         if (key < lastKey) {
            ordered = false;
         }

         // A key below the last key fails checkArgument; for an equal key, SparseArray.append
         // replaces the last entry.
         AdUtils2.checkArgument(ordered);
         if (lastKey == key) {
            AudioConfig format = ((TimelineEntry)array.valueAt(array.size() - 1)).format;
            int defaultValue = ConstantsHolder.DEFAULT_VALUE;
         }
      }

      array.append(key, entry);
   }
}
