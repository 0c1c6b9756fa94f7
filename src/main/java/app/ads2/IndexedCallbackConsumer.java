/*
 * Calls onEvent with a fixed index on each EventListener it receives. The key constructor argument
 * is not stored.
 */
package app.ads2;

public final class IndexedCallbackConsumer implements Consumer {
   public final int index;

   public IndexedCallbackConsumer(CacheKey5 key, int index) {
      this.index = index;
   }

   @Override
   public final void accept(Object target) {
      int index = this.index;
      ((EventListener)target).onEvent(index);
   }
}
