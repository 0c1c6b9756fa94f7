/*
 * Wraps an ItemSource and delegates item, size, offset and count lookups to it, while reporting
 * its own TrackGroup2 key as the options.
 */
package app.ads2;

public final class IndexedItems implements ItemSource {
   public final TrackGroup2 key;
   public final ItemSource inner;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IndexedItems)) {
         return false;
      } else {
         // Two wrappers are equal only when both the inner source and the key match; both fields
         // must be non-null, because equals and hashCode call methods on them.
         IndexedItems that = (IndexedItems)other;
         ItemSource thatInner = that.inner;
         return this.inner.equals(thatInner) && this.key.equals(that.key);
      }
   }

   @Override
   public final int hashCode() {
      // Computes 31*(31*17 + key) + inner, so it stays consistent with equals over the same two
      // fields.
      return (this.key.hashCode() + 527) * 31 + this.inner.hashCode();
   }

   public IndexedItems(ItemSource inner, TrackGroup2 key) {
      this.inner = inner;
      this.key = key;
   }

   @Override
   public final AudioConfig getItem(int index) {
      return this.inner.getItem(index);
   }

   @Override
   public final int getSize() {
      return this.inner.getSize();
   }

   @Override
   public final int getOffset(int index) {
      return this.inner.getOffset(index);
   }

   @Override
   public final int getCount() {
      return this.inner.getCount();
   }

   @Override
   public final TrackGroup2 getOptions() {
      return this.key;
   }
}
