/*
 * A MacFactory subtype that carries only an int index fixed at construction.
 */
package app.ads2;

public final class IndexedItem2 extends MacFactory {
   public final int index;

   public IndexedItem2(int index) {
      this.index = index;
   }
}
