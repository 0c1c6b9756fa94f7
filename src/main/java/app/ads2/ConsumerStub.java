/*
 * Consumer that only casts each value to EventListener and discards it.
 */
package app.ads2;

public final class ConsumerStub implements Consumer {

   @Override
   public final void accept(Object value) {
      EventListener listener = (EventListener)value;
   }

}
